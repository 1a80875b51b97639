/*
 * Supplies the SearchFeedViewModel factory. It pairs the usual feed dependencies with a search
 * query read from the parameters passed when the view model is requested.
 */
package app.di5;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.alralio.di.ScopeArgumentResolver;

import app.feed4.PostRepository;

import app.interaction.FeedItemMapper;

import app.strings.StringProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import tasks.TaskRunner;

public final class SearchFeedViewModelDefinition extends Lambda implements Function2 {
    public static final SearchFeedViewModelDefinition INSTANCE = new SearchFeedViewModelDefinition();

    public SearchFeedViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // The search query is the first definition parameter.
        String str = (String) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", parametersHolder, "$dstr$postsSearchQuery");
        // The query goes last, after the four lookups shared with the other feed factories.
        // Because this is a factory, each request can carry a different query and gets its own
        // view model, while PostRepository and FeedItemMapper remain the shared singletons.
        return new SearchFeedViewModel((PostRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null), (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (FeedItemMapper) viewModel.get(Reflection.getOrCreateKotlinClass(FeedItemMapper.class), null, null), (TaskRunner) viewModel.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null), str);
    }
}
