/*
 * Builds the StorageBundle single by pairing the CommonLocalStorage and SeenTipStore resolved from
 * the scope; CommentRepository consumes it.
 */
package di.modules;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.comments.tips.SeenTipStore;

import app.storage3.CommonLocalStorage;

import app.storage7.StorageBundle;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

public final class UseCaseDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final UseCaseDefinition INSTANCE = new UseCaseDefinition();

    public UseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Scope single, DefinitionParameters params) {
        // A null scope or parameters object throws here before either dependency is fetched.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        Object resolved = single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null);
        // SeenTipStore comes from ApiServiceDefinition as a single, so the bundle and any other
        // user of the store receive the same instance.
        Object resolvedService = single.get(Reflection.getOrCreateKotlinClass(SeenTipStore.class), null, null);
        return new StorageBundle((CommonLocalStorage) resolved, (SeenTipStore) resolvedService);
    }
}
