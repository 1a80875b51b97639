/*
 * Builds the CommentRepository single by combining the CommentRemoteSource and StorageBundle
 * singles from the scope.
 */
package di.modules;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.storage7.StorageBundle;

import comment.CommentRemoteSource;

import comments.model.CommentRepository;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

public final class InteractorDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final InteractorDefinition INSTANCE = new InteractorDefinition();

    public InteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Scope single, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Resolving the source first builds CommentRemoteMapper and CommentRemoteSource when
        // absent; the bundle then pulls CommonLocalStorage and SeenTipStore, so one request here
        // can create up to four of the module's singles in that order.
        Object resolvedSource = single.get(Reflection.getOrCreateKotlinClass(CommentRemoteSource.class), null, null);
        Object resolvedBundle = single.get(Reflection.getOrCreateKotlinClass(StorageBundle.class), null, null);
        return new CommentRepository((CommentRemoteSource) resolvedSource, (StorageBundle) resolvedBundle);
    }
}
