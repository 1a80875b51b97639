/*
 * Builds the LocalStorageResources singleton from the Android context's Resources and a
 * CommonLocalStorage taken from the container.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.resources.LocalStorageResources;

import app.storage3.CommonLocalStorage;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;

public final class ResourceProviderDefinition extends Lambda implements Function2 {
    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext reads the Context given to Koin at startup and fails if none was
        // supplied. Because the definition is single, the Resources object fetched at first
        // creation is the one kept from then on.
        return new LocalStorageResources(ModuleExtKt.androidContext(single).getResources(), (CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
