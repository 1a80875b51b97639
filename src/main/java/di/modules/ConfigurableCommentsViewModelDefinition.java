/*
 * Builds a CommentsViewModel for the configurable_comments factory definition. It resolves the
 * same collaborators and qualified ListLoaders as CommentsViewModelDefinition but takes the
 * CommentsConfig from the caller, so each request can choose the settings the new view model
 * receives.
 */
package di.modules;

import com.torvevo.show4me.comment.client.CommentsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.alralio.di.ScopeArgumentResolver;

import app.comment.CommentListMapper;

import app.localization.LocalizedStringProvider;

import app.comment.CommentsConfig;

import app.posts.ListLoader;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import comments.model.CommentRepository;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

public final class ConfigurableCommentsViewModelDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final ConfigurableCommentsViewModelDefinition INSTANCE = new ConfigurableCommentsViewModelDefinition();

    public ConfigurableCommentsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Scope viewModel, DefinitionParameters params) {
        // Callers pass the post id first and the config second; the id goes through the same
        // Number cast and intValue narrowing as in the unqualified definition, so a Long is
        // truncated to its low 32 bits.
        int postId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", params, "$dstr$postId$config")).intValue();
        // component2 reads the second request parameter; a value other than a CommentsConfig or
        // null fails this cast with ClassCastException.
        CommentsConfig config = (CommentsConfig) params.component2();
        Object resolvedRepository = viewModel.get(Reflection.getOrCreateKotlinClass(CommentRepository.class), null, null);
        Object resolvedMapper = viewModel.get(Reflection.getOrCreateKotlinClass(CommentListMapper.class), null, null);

        Intrinsics.checkParameterIsNotNull("mentions_source", "name");
        StringQualifier mentionsKey = new StringQualifier("mentions_source");
        // These qualifier strings must match the ListLoader definitions exactly, or resolution
        // fails for this view model.
        Object resolvedMentionsLoader = viewModel.get(Reflection.getOrCreateKotlinClass(ListLoader.class), mentionsKey, null);

        Intrinsics.checkParameterIsNotNull("hash_tags_source", "name");
        StringQualifier hashTagsKey = new StringQualifier("hash_tags_source");
        Object resolvedHashTagsLoader = viewModel.get(Reflection.getOrCreateKotlinClass(ListLoader.class), hashTagsKey, null);

        Object resolvedStringProvider = viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStringProvider.class), null, null);
        return new CommentsViewModel((CommentRepository) resolvedRepository, (CommentListMapper) resolvedMapper, postId, (ListLoader) resolvedMentionsLoader, (ListLoader) resolvedHashTagsLoader, config, (LocalizedStringProvider) resolvedStringProvider);
    }
}
