/*
 * Builds the CommentListMapper single from an AuthorMapper and the LocalizedStringProvider
 * resolved from the calling scope.
 */
package di.modules;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.comment.CommentListMapper;

import app.localization.LocalizedStringProvider;

import app.model.AuthorMapper;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

public final class ControllerDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final ControllerDefinition INSTANCE = new ControllerDefinition();

    public ControllerDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Scope single, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // AuthorMapper has no definition in CommentsModule, so the container must declare it
        // elsewhere; the string provider is the module's own single, shared with both view-model
        // definitions.
        Object resolvedAuthorMapper = single.get(Reflection.getOrCreateKotlinClass(AuthorMapper.class), null, null);
        Object resolvedStringProvider = single.get(Reflection.getOrCreateKotlinClass(LocalizedStringProvider.class), null, null);
        return new CommentListMapper((AuthorMapper) resolvedAuthorMapper, (LocalizedStringProvider) resolvedStringProvider);
    }
}
