/*
 * Builds a CommentsViewModel for the unqualified factory definition in CommentsModule. The post id
 * comes from the request parameters, every other collaborator is resolved from the scope, and the
 * settings are a CommentsConfig constructed right here. Every instance from this definition
 * therefore gets the same configuration, and callers have no way to change it through parameters.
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

public final class CommentsViewModelDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final CommentsViewModelDefinition INSTANCE = new CommentsViewModelDefinition();

    public CommentsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Scope viewModel, DefinitionParameters params) {
        // The value is cast to Number and narrowed with intValue: an Integer passes unchanged, a
        // Long 4294967297 becomes 1, a null throws on intValue and a non-number fails the cast.
        int postId = ((Number) ScopeArgumentResolver.resolveArgument(viewModel, "$this$viewModel", params, "$dstr$postId")).intValue();
        Object resolvedRepository = viewModel.get(Reflection.getOrCreateKotlinClass(CommentRepository.class), null, null);
        Object resolvedMapper = viewModel.get(Reflection.getOrCreateKotlinClass(CommentListMapper.class), null, null);

        Intrinsics.checkParameterIsNotNull("mentions_source", "name");
        StringQualifier mentionsKey = new StringQualifier("mentions_source");
        // Both loaders have the ListLoader class and differ only by qualifier; swapping them in
        // the constructor call below still compiles but hands each source to the other's
        // parameter.
        Object resolvedMentionsLoader = viewModel.get(Reflection.getOrCreateKotlinClass(ListLoader.class), mentionsKey, null);

        Intrinsics.checkParameterIsNotNull("hash_tags_source", "name");
        StringQualifier hashTagsKey = new StringQualifier("hash_tags_source");
        Object resolvedHashTagsLoader = viewModel.get(Reflection.getOrCreateKotlinClass(ListLoader.class), hashTagsKey, null);

        Object resolvedStringProvider = viewModel.get(Reflection.getOrCreateKotlinClass(LocalizedStringProvider.class), null, null);
        CommentsConfig config = new CommentsConfig(false, false, false, false, false, false, false, 127);
        return new CommentsViewModel((CommentRepository) resolvedRepository, (CommentListMapper) resolvedMapper, postId, (ListLoader) resolvedMentionsLoader, (ListLoader) resolvedHashTagsLoader, config, (LocalizedStringProvider) resolvedStringProvider);
    }
}
