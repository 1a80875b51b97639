/*
 * Koin definition that builds the ChatItemsBuilder single, which InboxChatViewModelFactory injects
 * into every chat view model.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import inbox.ChatItemsBuilder;
import app.localization2.LocalizedResources;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ChatUseCaseFactory extends Lambda implements Function2 {
    public static final ChatUseCaseFactory INSTANCE = new ChatUseCaseFactory();

    public ChatUseCaseFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // LocalizedResources is itself a single from ResourceRepositoryFactory, so this builder
        // and the view models share one resources object. Resolving it requires the Android
        // context and a CommonLocalStorage definition to be available.
        return new ChatItemsBuilder((LocalizedResources) singleton.get(Reflection.getOrCreateKotlinClass(LocalizedResources.class), null, null));
    }
}
