/*
 * Koin definition that builds a TipTheArtistViewModel. One numeric definition parameter is
 * resolved through ScopeArgumentResolver and narrowed to int, and localized strings, the
 * repository and the ConcertMapper come from the scope.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertMapper;
import app.alralio.di.ScopeArgumentResolver;
import ui.strings.LocalizedStrings;

public final class TipTheArtistViewModelDefinition extends Lambda<TipTheArtistViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TipTheArtistViewModel> {
    public static final TipTheArtistViewModelDefinition INSTANCE = new TipTheArtistViewModelDefinition();

    public TipTheArtistViewModelDefinition() {
        super(2);
    }

    @Override
    public final TipTheArtistViewModel invoke(org.koin.core.scope.Scope viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // first definition parameter
        int currencyCode = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$currencyCode")).intValue();
        // This constructor takes LocalizedStrings first and the repository second. Every other
        // definition here that takes both puts the repository first. The currencyCode value goes
        // third and the mapper last.
        return new TipTheArtistViewModel((LocalizedStrings) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null),
                (CrowdfundingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                currencyCode,
                (ConcertMapper) viewModel.get(Reflection.getOrCreateKotlinClass(ConcertMapper.class), null, null));
    }
}
