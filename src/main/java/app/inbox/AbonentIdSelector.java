/*
 * Singleton one-argument function that returns the abonent_id of an inbox list entry, passing a
 * missing id through as null.
 */
package app.inbox;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AbonentIdSelector extends Lambda<Integer> implements Function1<InboxListResponse, Integer> {
    public static final AbonentIdSelector INSTANCE = new AbonentIdSelector();

    public AbonentIdSelector() {
        super(1);
    }

    public final Integer invoke(InboxListResponse inboxListResponse) {
        // A null entry throws here before any field is read.
        Intrinsics.checkNotNullParameter(inboxListResponse, "it");
        return inboxListResponse.getId();
    }
}
