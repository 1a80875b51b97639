/*
 * Builds a TrackModelMapper for a Koin scope around the MusicTextFormatter resolved from that
 * scope.
 */
package discovery.di;

import app.discovery.mapper.TrackModelMapper;
import app.model.MusicTextFormatter;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;

public final class UseCaseDefinition extends Lambda implements Function2 {
    /**
     * No state is held, so one shared instance serves all calls.
     */
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

    public UseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope $receiver = (Scope) o;
        DefinitionParameters it = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // TrackModelMapper is asked for by the DiscoveryMapper, ChartsDataMapper and
        // SearchResultsBuilder definitions. Where this definition supplies it, a missing
        // MusicTextFormatter also fails their resolution.
        return new TrackModelMapper((MusicTextFormatter) $receiver.get(Reflection.getOrCreateKotlinClass(MusicTextFormatter.class), null, null));
    }
}
