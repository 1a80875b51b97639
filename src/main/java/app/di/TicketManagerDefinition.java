/*
 * Builds the PledgerMapper single from LocalizedStrings and AuthorMapper. ConcertMapper and
 * AlbumDetailsMapper both resolve this one instance, so a change to its constructor reaches both.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.PledgerMapper;
import app.model.AuthorMapper;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.strings.LocalizedStrings;

public final class TicketManagerDefinition extends Lambda<PledgerMapper> implements Function2<Scope, DefinitionParameters, PledgerMapper> {
    public static final TicketManagerDefinition INSTANCE = new TicketManagerDefinition();

    public TicketManagerDefinition() {
        super(2);
    }

    @Override
    public final PledgerMapper invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // LocalizedStrings is a single in WelvaVoModules, but AuthorMapper has no declaration
        // there. This call therefore depends on another loaded module providing AuthorMapper.
        return new PledgerMapper((LocalizedStrings) single.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null), (AuthorMapper) single.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null));
    }
}
