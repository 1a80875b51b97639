package app.alralio.di;

import com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel;

import app.band.ArtistRepository;
import app.strings.StringProvider;
import app.alralio.async.AlraLioListMapper;
import app.alralio.async.PlayListFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arity 2 matches Function2. invoke builds a new AlraLioDiscographyViewModel each time it is
 * called.
 */
public final class AlraLioDiscographyViewModelDefinition extends Lambda implements Function2 {
    public static final AlraLioDiscographyViewModelDefinition INSTANCE = new AlraLioDiscographyViewModelDefinition();

    public AlraLioDiscographyViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order differs from AlraLioViewModel: repository, playlist factory, list mapper,
        // then strings, matching this constructor. The parameters are checked but supply no value.
        return new AlraLioDiscographyViewModel((ArtistRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null), (PlayListFactory) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PlayListFactory.class), null, null), (AlraLioListMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AlraLioListMapper.class), null, null), (StringProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null));
    }
}
