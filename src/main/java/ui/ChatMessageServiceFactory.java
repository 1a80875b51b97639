/*
 * Koin definition that builds the InboxRemoteStorage single, which the InboxRepository factory
 * takes as its storage.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import app.inbox.ConversationHelper;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.member.PaymentEventListener;
import valneNix.InboxRemoteStorage;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ChatMessageServiceFactory extends Lambda implements Function2 {
    public static final ChatMessageServiceFactory INSTANCE = new ChatMessageServiceFactory();

    public ChatMessageServiceFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // ConversationHelper comes from PlainServiceFactory in this module, but
        // PaymentEventListener is not declared in inboxModule. InboxRemoteStorage is registered
        // with the created-at-start flag, so both lookups run when the container starts rather
        // than on first use.
        return new InboxRemoteStorage((ConversationHelper) singleton.get(Reflection.getOrCreateKotlinClass(ConversationHelper.class), null, null), (PaymentEventListener) singleton.get(Reflection.getOrCreateKotlinClass(PaymentEventListener.class), null, null));
    }
}
