/*
 * Builds a SeenTipStore from the Android Context of the resolving Koin scope; CommentsModule
 * registers the shared INSTANCE as the single-kind definition for SeenTipStore.
 */
package di.modules;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.comments.tips.SeenTipStore;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

public final class ApiServiceDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Scope single, DefinitionParameters params) {
        // A null scope or parameters object throws here, with these labels in the message, before
        // any store is built.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        Context context = ModuleExtKt.androidContext(single);
        return new SeenTipStore(context);
    }
}
