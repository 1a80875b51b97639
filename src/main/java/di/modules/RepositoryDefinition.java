/*
 * Builds the CommentRemoteSource single around the CommentRemoteMapper single, so the shared
 * source always wraps the module's one mapper instance.
 */
package di.modules;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

import comment.CommentRemoteSource;

import comment.CommentRemoteMapper;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

public final class RepositoryDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Scope single, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Lookup goes through the Scope at call time, so a missing CommentRemoteMapper definition
        // fails here rather than when the module is loaded.
        Object resolved = single.get(Reflection.getOrCreateKotlinClass(CommentRemoteMapper.class), null, null);
        return new CommentRemoteSource((CommentRemoteMapper) resolved);
    }
}
