/*
 * Supplies the FollowingFeedViewModel factory, which resolves four collaborators from the scope
 * each time a view model is requested.
 */
package app.di5;

import com.torvevo.show4me.interaction.client.feed.following.FollowingFeedViewModel;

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

public final class FollowingFeedViewModelDefinition extends Lambda implements Function2 {
    public static final FollowingFeedViewModelDefinition INSTANCE = new FollowingFeedViewModelDefinition();

    public FollowingFeedViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments follow the constructor order: the feed4 PostRepository singleton from
        // InteractionUseCaseDefinition, StringProvider, the FeedItemMapper singleton from
        // PostServiceDefinition, then TaskRunner. PopularFeedViewModelDefinition and
        // SuggestionFeedViewModelDefinition resolve the same four types in the same order.
        return new FollowingFeedViewModel((PostRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null), (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (FeedItemMapper) viewModel.get(Reflection.getOrCreateKotlinClass(FeedItemMapper.class), null, null), (TaskRunner) viewModel.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null));
    }
}
