/*
 * Koin definition that builds an AccessToOnlineStreamViewModel. The concert id is read from the
 * definition parameters through ScopeArgumentResolver, and the crowdfunding repository and
 * StringProvider come from the scope. INSTANCE holds no state, so it can be reused; each invoke
 * call builds a new view model.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.alralio.di.ScopeArgumentResolver;
import app.strings.StringProvider;

public final class AccessToOnlineStreamViewModelDefinition extends Lambda<AccessToOnlineStreamViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AccessToOnlineStreamViewModel> {
    public static final AccessToOnlineStreamViewModelDefinition INSTANCE = new AccessToOnlineStreamViewModelDefinition();

    public AccessToOnlineStreamViewModelDefinition() {
        // Arity 2 matches Function2: the scope and the definition parameters.
        super(2);
    }

    @Override
    public final AccessToOnlineStreamViewModel invoke(org.koin.core.scope.Scope viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The resolved argument is cast to Number and narrowed with intValue, so an Integer or a
        // Long parameter is accepted and a non-numeric one fails the cast. The id goes first in
        // this constructor, before the repository and the StringProvider.
        return new AccessToOnlineStreamViewModel(((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$concertId")).intValue(),
                (CrowdfundingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
