/*
 * Creates an AlraLioViewModel on each Koin factory call from five scope lookups, ArtistRepository,
 * StringProvider, PlayListFactory, FeedItemMapper and AlraLioListMapper, passed in constructor
 * order; no view model definition in this package takes more.
 */
package app.alralio.di;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;

import app.band.ArtistRepository;
import app.strings.StringProvider;
import app.alralio.async.AlraLioListMapper;
import app.alralio.async.PlayListFactory;
import app.interaction.FeedItemMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * The arity 2 passed to super matches Function2. invoke takes the receiver and the parameters and
 * builds a new AlraLioViewModel.
 */
public final class AlraLioViewModelDefinition extends Lambda implements Function2 {
    public static final AlraLioViewModelDefinition INSTANCE = new AlraLioViewModelDefinition();

    public AlraLioViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The parameters are rejected if null even though nothing is read from them.
        Intrinsics.checkNotNullParameter(it, "it");
        // StringProvider and FeedItemMapper are not declared in AlraLioModuleConfig and must come
        // from other modules; the other three are singles there, so each AlraLioViewModel shares
        // them with the other view models.
        return new AlraLioViewModel((ArtistRepository) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ArtistRepository.class), null, null), (StringProvider) $this$viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (PlayListFactory) $this$viewModel.get(Reflection.getOrCreateKotlinClass(PlayListFactory.class), null, null), (FeedItemMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(FeedItemMapper.class), null, null), (AlraLioListMapper) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AlraLioListMapper.class), null, null));
    }
}
