/*
 * Builds the ResourceBackedStorage singleton from the Android Resources of the context registered
 * with Koin, plus the CommonLocalStorage resolved from the scope. AlbumMapper and both view models
 * receive it.
 */
package app.di7;

import kotlin.jvm.functions.Function2;
import app.resource.ResourceBackedStorage;
import app.storage3.CommonLocalStorage;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceProviderDefinition extends Lambda implements Function2 {
    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The context lookup runs before CommonLocalStorage is resolved, so a missing Android
        // context fails first.
        return new ResourceBackedStorage(
                ModuleExtKt.androidContext(scope).getResources(),
                (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
