/*
 * Supplies the PopularFeedViewModel factory. It resolves four collaborators from the scope on
 * every request, so each view model is new while its dependencies can be shared.
 */
package app.di5;

import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.feed4.PostRepository;

import app.interaction.FeedItemMapper;

import app.strings.StringProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import tasks.TaskRunner;

public final class PopularFeedViewModelDefinition extends Lambda implements Function2 {
    public static final PopularFeedViewModelDefinition INSTANCE = new PopularFeedViewModelDefinition();

    public PopularFeedViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Argument order is the feed4 PostRepository, StringProvider, FeedItemMapper, TaskRunner.
        // The first and third are InteractionModule singletons, so every popular feed view model
        // works against the same repository and mapper instances.
        return new PopularFeedViewModel((PostRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null), (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (FeedItemMapper) viewModel.get(Reflection.getOrCreateKotlinClass(FeedItemMapper.class), null, null), (TaskRunner) viewModel.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null));
    }
}
