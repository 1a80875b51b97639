/*
 * Builds the LocalizedStringProvider single from the Android Resources of the Koin context and the
 * CommonLocalStorage resolved from the scope.
 */
package di.modules;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import app.localization.LocalizedStringProvider;

import app.storage3.CommonLocalStorage;

import org.koin.android.ext.koin.ModuleExtKt;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

public final class ResourceProviderDefinition extends Lambda<Object> implements Function2<Scope, DefinitionParameters, Object> {
    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Scope single, DefinitionParameters params) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // As a single, the provider keeps the Resources obtained on its first resolution, and
        // every later user reads through that same object.
        Resources resources = ModuleExtKt.androidContext(single).getResources();
        // CommonLocalStorage must be declared in another module of the same container.
        Object resolved = single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null);
        return new LocalizedStringProvider(resources, (CommonLocalStorage) resolved);
    }
}
