/*
 * One-argument function that converts a list of raw message responses into display messages by
 * passing a fresh InboxMessageMapper, built with the stored helper, to
 * ViewExtensionsKt.mapNotNull.
 */
package app.inbox;

import app.inbox3.InboxMessage;

import app.model.ViewExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InboxMessageListMapper extends Lambda<List<? extends InboxMessage>> implements Function1<List<? extends InboxMessageResponse>, List<? extends InboxMessage>> {
    public final ConversationHelper helper;

    public InboxMessageListMapper(ConversationHelper conversationHelper) {
        super(1);
        this.helper = conversationHelper;
    }

    /**
     * A new element mapper is built on each call, so no state carries over between lists.
     */
    public final List<? extends InboxMessage> invoke(List<? extends InboxMessageResponse> list) {
        return ViewExtensionsKt.mapNotNull(list, new InboxMessageMapper(this.helper));
    }
}
