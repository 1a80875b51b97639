/*
 * Singleton function returning the abonent id of an inbox list entry; its body matches
 * AbonentIdSelector, with a null id passed through.
 */
package app.inbox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageIdSelector extends Lambda<Integer> implements Function1<InboxListResponse, Integer> {
    public static final MessageIdSelector INSTANCE = new MessageIdSelector();

    public MessageIdSelector() {
        super(1);
    }

    public final Integer invoke(InboxListResponse inboxListResponse) {
        // Throws on a null entry before reading the id.
        Intrinsics.checkNotNullParameter(inboxListResponse, "it");
        return inboxListResponse.getId();
    }
}
