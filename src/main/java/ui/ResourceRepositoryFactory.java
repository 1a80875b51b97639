package ui;

import app.kotlin.internal.Intrinsics;
import app.functions2.Function2;
import app.localization2.LocalizedResources;
import parameter.ParametersHolder;
import resources.AndroidResourceLookup;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;
import app.storage3.CommonLocalStorage;

/**
 * Creates the LocalizedResources single used by ChatItemsBuilder, InboxMessageMerger and all three
 * view models.
 */
public final class ResourceRepositoryFactory extends Lambda implements Function2 {
    public static final ResourceRepositoryFactory INSTANCE = new ResourceRepositoryFactory();

    public ResourceRepositoryFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        ParametersHolder params = (ParametersHolder) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Android resources come through AndroidResourceLookup from the same scope.
        // CommonLocalStorage is not declared in inboxModule.
        return new LocalizedResources(AndroidResourceLookup.resources(singleton, "androidContext().resources"), (CommonLocalStorage) singleton.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
