/*
 * WelvaVoModules registers this under the ConcertModelMapper key. Its invoke looks up two
 * dependencies by class in the resolving scope and passes them straight to the constructor, and
 * WelvaVoAlbumListDefinition injects the result into each album-list view model.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertModelMapper;
import app.concert2.PercentFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.strings.LocalizedStrings;

/**
 * Builds the ConcertModelMapper singleton. It receives the same LocalizedStrings and
 * PercentFormatter instances as ConcertMapper, because both are declared as singles in
 * WelvaVoModules.
 */
public final class PaymentFlowDefinition extends Lambda<ConcertModelMapper> implements Function2<Scope, DefinitionParameters, ConcertModelMapper> {
    public static final PaymentFlowDefinition INSTANCE = new PaymentFlowDefinition();

    public PaymentFlowDefinition() {
        super(2);
    }

    @Override
    public final ConcertModelMapper invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // LocalizedStrings is resolved first, so on a first build PercentFormatter is then created
        // from that same cached strings object.
        return new ConcertModelMapper((LocalizedStrings) single.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null), (PercentFormatter) single.get(Reflection.getOrCreateKotlinClass(PercentFormatter.class), null, null));
    }
}
