package ui;

import alralio.mapping.AlraLioDependencies;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import valneNix.InboxRemoteStorage;
import app.inbox3.InboxRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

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
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new InboxRepository((InboxRemoteStorage) singleton.get(Reflection.getOrCreateKotlinClass(InboxRemoteStorage.class), null, null), (AlraLioDependencies) singleton.get(Reflection.getOrCreateKotlinClass(AlraLioDependencies.class), null, null));
    }
}
