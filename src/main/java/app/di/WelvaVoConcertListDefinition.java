/*
 * Supplies the lambda that WelvaVoModules registers for WelvaVoConcertViewModel as a Kind.Factory
 * flagged as a view model. Each call looks up three dependencies by class in the calling scope and
 * passes them positionally to the constructor.
 */
package app.di;

import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertViewModel;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.ConcertMapper;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import ui.strings.LocalizedStrings;

/**
 * Builds a new WelvaVoConcertViewModel for each request from the shared repository,
 * ConcertMapper and LocalizedStrings singletons. It reads no request parameters, so callers need
 * not pass any.
 */
public final class WelvaVoConcertListDefinition extends Lambda<WelvaVoConcertViewModel> implements Function2<Scope, DefinitionParameters, WelvaVoConcertViewModel> {
    public static final WelvaVoConcertListDefinition INSTANCE = new WelvaVoConcertListDefinition();

    public WelvaVoConcertListDefinition() {
        super(2);
    }

    @Override
    public final WelvaVoConcertViewModel invoke(Scope $this$viewModel, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // On a first request this chain builds the repository, then ConcertMapper, whose own
        // lookups create LocalizedStrings, PercentFormatter and PledgerMapper. The final
        // LocalizedStrings lookup then returns that cached single, so the view model and its
        // mapper share one strings object.
        return new WelvaVoConcertViewModel((CrowdfundingRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class), null, null), (ConcertMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ConcertMapper.class), null, null), (LocalizedStrings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStrings.class), null, null));
    }
}
