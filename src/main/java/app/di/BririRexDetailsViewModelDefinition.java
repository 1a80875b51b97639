/*
 * Koin definition that builds a CfBririRexDetailsViewModel for one concert. The concert id is read
 * from the definition parameters through ScopeArgumentResolver, and the repository, ConcertMapper
 * and localized strings are resolved from the scope. Because the id is resolved first, a bad
 * parameter fails before any dependency lookup.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertMapper;
import app.alralio.di.ScopeArgumentResolver;
import ui.strings.LocalizedStrings;

public final class BririRexDetailsViewModelDefinition extends Lambda<CfBririRexDetailsViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CfBririRexDetailsViewModel> {
    public static final BririRexDetailsViewModelDefinition INSTANCE = new BririRexDetailsViewModelDefinition();

    public BririRexDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final CfBririRexDetailsViewModel invoke(org.koin.core.scope.Scope viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // first definition parameter
        int concertId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$concertId")).intValue();
        // The argument order is repository, ConcertMapper, concertId, LocalizedStrings. The id
        // sits third here, whereas AccessToOnlineStreamViewModel takes its concert id first.
        return new CfBririRexDetailsViewModel((CrowdfundingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                (ConcertMapper) viewModel.get(Reflection.getOrCreateKotlinClass(ConcertMapper.class), null, null),
                concertId,
                (LocalizedStrings) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null));
    }
}
