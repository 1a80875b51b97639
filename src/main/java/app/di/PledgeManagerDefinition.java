/*
 * Builds the ConcertMapper single that WelvaVoConcertListDefinition and
 * ConcertDetailsViewModelDefinition inject into their view models. The constructor takes seven
 * lookups. Three of them, LocalizedStrings, PercentFormatter and PledgerMapper, are singles
 * declared in WelvaVoModules and are shared with AlbumDetailsMapper.
 */
package app.di;

import app.comment.CommentListMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertMapper;
import app.concert2.PercentFormatter;
import app.concert2.PledgerMapper;
import app.model.AuthorMapper;
import app.model.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import state.ProfileState;
import ui.strings.LocalizedStrings;

public final class PledgeManagerDefinition extends Lambda<ConcertMapper> implements Function2<Scope, DefinitionParameters, ConcertMapper> {
    public static final PledgeManagerDefinition INSTANCE = new PledgeManagerDefinition();

    public PledgeManagerDefinition() {
        super(2);
    }

    @Override
    public final ConcertMapper invoke(Scope single, DefinitionParameters it) {
        // Once both checks pass, a first resolution runs in argument order: LocalizedStrings is
        // built from Android resources and CommonLocalStorage, then ProfileState, then
        // PercentFormatter from the cached strings, then CommentListMapper, then PledgerMapper
        // from the cached strings and an AuthorMapper, then PriceFormatter, and finally
        // AuthorMapper again.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are positional, so their order must follow the ConcertMapper constructor.
        // ProfileState, CommentListMapper, PriceFormatter and AuthorMapper are not declared in
        // WelvaVoModules and must come from another loaded module.
        return new ConcertMapper((LocalizedStrings) single.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null), (ProfileState) single.get(Reflection.getOrCreateKotlinClass(ProfileState.class), null, null), (PercentFormatter) single.get(Reflection.getOrCreateKotlinClass(PercentFormatter.class), null, null), (CommentListMapper) single.get(Reflection.getOrCreateKotlinClass(CommentListMapper.class), null, null), (PledgerMapper) single.get(Reflection.getOrCreateKotlinClass(PledgerMapper.class), null, null), (PriceFormatter) single.get(Reflection.getOrCreateKotlinClass(PriceFormatter.class), null, null), (AuthorMapper) single.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null));
    }
}
