/*
 * Creates a fresh AlraLioCfConcertsViewModel per Koin factory call with the same three scope
 * lookups as the albums definition: ArtistRepository, AlraLioListMapper and StringProvider, in
 * constructor order.
 */
package app.alralio.di;

import com.torvevo.show4me.alralio.client.about.cfconcerts.AlraLioCfConcertsViewModel;

import app.band.ArtistRepository;
import app.strings.StringProvider;
import app.alralio.async.AlraLioListMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class AlraLioCfConcertsViewModelDefinition extends Lambda implements Function2 {
    public static final AlraLioCfConcertsViewModelDefinition INSTANCE = new AlraLioCfConcertsViewModelDefinition();

    public AlraLioCfConcertsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Both null checks run before any lookup, so a null scope or parameter list fails before
        // any dependency is created.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // StringProvider is not declared in AlraLioModuleConfig, so this lookup depends on another
        // loaded module providing it.
        return new AlraLioCfConcertsViewModel((ArtistRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null), (AlraLioListMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AlraLioListMapper.class), null, null), (StringProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
