/*
 * Builds the AlbumDetailsMapper single from seven class-keyed lookups: the same types, in the same
 * order, that PledgeManagerDefinition uses for ConcertMapper. LocalizedStrings, PercentFormatter
 * and PledgerMapper are singles in WelvaVoModules, so this mapper and ConcertMapper hold the same
 * instances of those three.
 */
package app.di;

import app.comment.CommentListMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.AlbumDetailsMapper;
import app.concert2.PercentFormatter;
import app.concert2.PledgerMapper;
import app.model.AuthorMapper;
import app.model.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import state.ProfileState;
import ui.strings.LocalizedStrings;

public final class CrowdFundingCoordinatorDefinition extends Lambda<AlbumDetailsMapper> implements Function2<Scope, DefinitionParameters, AlbumDetailsMapper> {
    public static final CrowdFundingCoordinatorDefinition INSTANCE = new CrowdFundingCoordinatorDefinition();

    public CrowdFundingCoordinatorDefinition() {
        super(2);
    }

    @Override
    public final AlbumDetailsMapper invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right. On a first build, LocalizedStrings is
        // therefore created before PercentFormatter and PledgerMapper, which then reuse it.
        // ProfileState, CommentListMapper, PriceFormatter and AuthorMapper have no declaration in
        // WelvaVoModules.
        return new AlbumDetailsMapper((LocalizedStrings) single.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null), (ProfileState) single.get(Reflection.getOrCreateKotlinClass(ProfileState.class), null, null), (PercentFormatter) single.get(Reflection.getOrCreateKotlinClass(PercentFormatter.class), null, null), (CommentListMapper) single.get(Reflection.getOrCreateKotlinClass(CommentListMapper.class), null, null), (PledgerMapper) single.get(Reflection.getOrCreateKotlinClass(PledgerMapper.class), null, null), (PriceFormatter) single.get(Reflection.getOrCreateKotlinClass(PriceFormatter.class), null, null), (AuthorMapper) single.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null));
    }
}
