/*
 * Supplies the SuggestionFeedViewModel factory; each request resolves four collaborators from the
 * scope and builds a new view model around them.
 */
package app.di5;

import com.torvevo.show4me.interaction.client.feed.suggestion.SuggestionFeedViewModel;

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

public final class SuggestionFeedViewModelDefinition extends Lambda implements Function2 {
    public static final SuggestionFeedViewModelDefinition INSTANCE = new SuggestionFeedViewModelDefinition();

    public SuggestionFeedViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both null checks run before any lookup, so a null scope or parameters object fails
        // without creating anything.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // These are the same four lookups, in the same order, as the following and popular feed
        // factories. PostRepository is the feed4 singleton, whose first creation pulls in the
        // storage, posts repository and preferences singletons. FeedItemMapper is
        // PostServiceDefinition's singleton.
        return new SuggestionFeedViewModel((PostRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null), (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (FeedItemMapper) viewModel.get(Reflection.getOrCreateKotlinClass(FeedItemMapper.class), null, null), (TaskRunner) viewModel.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null));
    }
}
