/*
 * Koin definition that builds a GarvevexViewModel. It takes two definition parameters, a numeric
 * source id and a GarvevexSourceType, and gets the repository, PledgerMapper and localized strings
 * from the scope. The id is resolved through ScopeArgumentResolver and narrowed to int, and the
 * source type is read by position.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.GarvevexSourceType;
import com.torvevo.show4me.crowdfunding.client.garvevex.GarvevexViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.PledgerMapper;
import app.alralio.di.ScopeArgumentResolver;
import ui.strings.LocalizedStrings;

public final class GarvevexViewModelDefinition extends Lambda<GarvevexViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, GarvevexViewModel> {
    public static final GarvevexViewModelDefinition INSTANCE = new GarvevexViewModelDefinition();

    public GarvevexViewModelDefinition() {
        super(2);
    }

    @Override
    public final GarvevexViewModel invoke(org.koin.core.scope.Scope viewModel, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // first definition parameter
        int sourceId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$sourceId$sourceType")).intValue();
        // Read after sourceId, in the order the destructured name lists them; a value that is not
        // a GarvevexSourceType (or null) fails the cast.
        GarvevexSourceType sourceType = (GarvevexSourceType) parametersHolder.component2();
        // The constructor order is repository, sourceId, sourceType, PledgerMapper,
        // LocalizedStrings. The two parameter values sit between the dependencies resolved from
        // the scope, so reordering the parameters means changing this call as well.
        return new GarvevexViewModel((CrowdfundingRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null),
                sourceId,
                sourceType,
                (PledgerMapper) viewModel.get(Reflection.getOrCreateKotlinClass(PledgerMapper.class), null, null),
                (LocalizedStrings) viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null));
    }
}
