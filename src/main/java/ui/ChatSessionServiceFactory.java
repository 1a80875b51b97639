package ui;

import alralio.mapping.AlraLioDependencies;
import app.kotlin.internal.Intrinsics;
import app.functions2.Function2;
import parameter.ParametersHolder;
import valneNix.InboxRemoteStorage;
import app.inbox3.InboxRepository;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;

/**
 * Creates the InboxRepository single from InboxRemoteStorage and AlraLioDependencies, both
 * singles in inboxModule. One repository and its storage are therefore shared by all three inbox
 * view models.
 */
public final class ChatSessionServiceFactory extends Lambda implements Function2 {
    public static final ChatSessionServiceFactory INSTANCE = new ChatSessionServiceFactory();

    public ChatSessionServiceFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        ParametersHolder params = (ParametersHolder) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new InboxRepository((InboxRemoteStorage) singleton.get(Reflection.getOrCreateKotlinClass(InboxRemoteStorage.class), null, null), (AlraLioDependencies) singleton.get(Reflection.getOrCreateKotlinClass(AlraLioDependencies.class), null, null));
    }
}
