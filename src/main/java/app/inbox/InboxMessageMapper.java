/*
 * Converts one raw message response into a text message, substituting a default for each field
 * that was missing from the JSON, so the result never holds a null.
 */
package app.inbox;

import app.inbox3.InboxMessage;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InboxMessageMapper extends Lambda<InboxMessage> implements Function1<InboxMessageResponse, InboxMessage> {
    public final ConversationHelper helper;

    public InboxMessageMapper(ConversationHelper conversationHelper) {
        super(1);
        this.helper = conversationHelper;
    }

    public final InboxMessage invoke(InboxMessageResponse inboxMessageResponse) {
        Intrinsics.checkNotNullParameter(inboxMessageResponse, "it");
        // Throws if the helper given to the constructor was null, even though the conversion below
        // does not read it.
        Objects.requireNonNull(this.helper);
        Integer id = inboxMessageResponse.getId();
        // Defaults are id -1, date 0, empty text and ownMessage false; e.g. a response holding
        // only txt "hi" becomes TextMessage(-1, 0, false, false, "hi").
        int i = -1;
        int intValue = id == null ? i : ((Integer) id).intValue();
        Long date = inboxMessageResponse.getDate();
        long longValue = date == null ? 0 : ((Long) date).longValue();
        String text = inboxMessageResponse.getText();
        if (text == null) {
            text = "";
        }
        Boolean ownMessage = inboxMessageResponse.getOwnMessage();
        // The fourth constructor argument is always false on this path.
        return new InboxMessage.TextMessage(intValue, longValue, ownMessage == null ? false : ((Boolean) ownMessage).booleanValue(), false, text);
    }
}
