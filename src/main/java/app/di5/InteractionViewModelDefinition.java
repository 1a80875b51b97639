/*
 * Supplies the InteractionViewModel factory. It gathers the feed4 PostRepository, two ListLoader
 * instances told apart by qualifier, and four more collaborators from the scope, then passes them
 * to the constructor in a fixed order.
 */
package app.di5;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.feed4.PostRepository;

import app.files.TempFileProvider;

import app.interaction.FeedItemMapper;

import app.posts.ListLoader;

import app.strings.StringProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import tasks.TaskRunner;

public final class InteractionViewModelDefinition extends Lambda implements Function2 {
    public static final InteractionViewModelDefinition INSTANCE = new InteractionViewModelDefinition();

    public InteractionViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        PostRepository values = (PostRepository) viewModel.get(Reflection.getOrCreateKotlinClass(PostRepository.class), null, null);
        // Both loaders have the ListLoader type, so only the qualifier text decides which one is
        // returned. The "mentions_source" lookup supplies the second constructor argument and the
        // "hash_tags_source" lookup supplies the third.
        StringQualifier textValue = new StringQualifier("mentions_source");
        ListLoader lazy = (ListLoader) viewModel.get(Reflection.getOrCreateKotlinClass(ListLoader.class), textValue, null);
        StringQualifier textValue2 = new StringQualifier("hash_tags_source");
        ListLoader lazy2 = (ListLoader) viewModel.get(Reflection.getOrCreateKotlinClass(ListLoader.class), textValue2, null);
        // Swapping lazy and lazy2 here would still compile, since both are ListLoader, but each
        // loader would land in the other's parameter. StringProvider, TempFileProvider,
        // FeedItemMapper and TaskRunner are resolved unqualified.
        return new InteractionViewModel(values, lazy, lazy2, (StringProvider) viewModel.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null), (TempFileProvider) viewModel.get(Reflection.getOrCreateKotlinClass(TempFileProvider.class), null, null), (FeedItemMapper) viewModel.get(Reflection.getOrCreateKotlinClass(FeedItemMapper.class), null, null), (TaskRunner) viewModel.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null));
    }
}
