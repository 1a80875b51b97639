/*
 * Koin definition that builds a CfConcertOnlineViewerViewModel from two definition parameters, a
 * concert id and a caption, plus the repository, localized strings and ConcertMapper from the
 * scope. The id goes through ScopeArgumentResolver under a name that lists both parameters. The
 * caption is read directly by position.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertMapper;
import app.alralio.di.ScopeArgumentResolver;
import ui.strings.LocalizedStrings;

public final class ConcertOnlineViewerViewModelDefinition extends Lambda<CfConcertOnlineViewerViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CfConcertOnlineViewerViewModel> {
    public static final ConcertOnlineViewerViewModelDefinition INSTANCE = new ConcertOnlineViewerViewModelDefinition();

    public ConcertOnlineViewerViewModelDefinition() {
        super(2);
    }

    @Override
    public final CfConcertOnlineViewerViewModel invoke(org.koin.core.scope.Scope viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // first definition parameter
        int concertId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$concertId$concertCaption")).intValue();
        // The caption must be the second parameter, after the id. A non-String value fails this
        // cast, while a null passes through unchanged.
        String concertCaption = (String) parametersHolder.component2();
        // In this constructor the id and caption come third and fourth, between LocalizedStrings
        // and the ConcertMapper, which comes last.
        return new CfConcertOnlineViewerViewModel((CrowdfundingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                (LocalizedStrings) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null),
                concertId,
                concertCaption,
                (ConcertMapper) viewModel.get(Reflection.getOrCreateKotlinClass(ConcertMapper.class), null, null));
    }
}
