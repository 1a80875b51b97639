/*
 * Koin definition that builds the LocalizedResources single from the Android Resources and a
 * CommonLocalStorage. The three inbox view models, ChatItemsBuilder and InboxMessageMerger all
 * share this single.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.localization2.LocalizedResources;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.storage3.CommonLocalStorage;

public final class ResourceRepositoryFactory extends Lambda implements Function2 {
    public static final ResourceRepositoryFactory INSTANCE = new ResourceRepositoryFactory();

    public ResourceRepositoryFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        // The null checks run before androidContext is read. androidContext fails if the container
        // was started without an Android context, so this single can only be built in a container
        // started with one.
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Android resources come from the androidContext of the same scope.
        // CommonLocalStorage is not declared in inboxModule.
        return new LocalizedResources(ModuleExtKt.androidContext(singleton).getResources(), (CommonLocalStorage) singleton.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
