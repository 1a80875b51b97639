/*
 * Builds the CommentRemoteMapper single, which needs nothing from the scope or parameters and sits
 * at the bottom of the comments chain, consumed by CommentRemoteSource.
 */
package di.modules;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

import comment.CommentRemoteMapper;

import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

public final class RemoteSourceDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final RemoteSourceDefinition INSTANCE = new RemoteSourceDefinition();

    public RemoteSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Scope single, DefinitionParameters params) {
        // Only these null checks touch the arguments; neither is read afterwards.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new CommentRemoteMapper();
    }
}
