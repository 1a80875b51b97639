/*
 * Creates a ConcertViewModel for each view-model request, pairing one String taken from the
 * request parameters with three objects resolved from the scope. It is registered as a factory, so
 * each instance can carry its own access code.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import app.crowdfunding.CrowdfundingRepository;
import app.alralio.di.ScopeArgumentResolver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertMapper;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.strings.StringProvider;

public final class ConcertDetailsViewModelDefinition extends Lambda<ConcertViewModel> implements Function2<Scope, DefinitionParameters, ConcertViewModel> {
    public static final ConcertDetailsViewModelDefinition INSTANCE = new ConcertDetailsViewModelDefinition();

    public ConcertDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final ConcertViewModel invoke(Scope $this$viewModel, DefinitionParameters it) {
        // This definition makes no Intrinsics null checks. The resolver's result is cast to
        // String, so an argument of another type fails here with ClassCastException before any
        // dependency is looked up.
        String accessCode = (String) ScopeArgumentResolver.resolveArgument($this$viewModel, "$this$viewModel", it, "$dstr$accessCode");
        // accessCode goes third, between ConcertMapper and StringProvider, to follow the
        // constructor's positional order. StringProvider has no declaration in WelvaVoModules.
        return new ConcertViewModel((CrowdfundingRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null), (ConcertMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ConcertMapper.class), null, null), accessCode, (StringProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
