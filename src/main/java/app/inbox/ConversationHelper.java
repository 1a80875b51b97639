/*
 * Decides whether a stored conversation partner is out of date, and builds a new one from a
 * nullable id and club flag.
 */
package app.inbox;

import app.inbox3.InboxAuthor;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationHelper {

    /**
     * An update is needed when nothing is stored, the id is null or differs, or the flags differ;
     * e.g. stored id 5 and flag true, with 5 and true passed, returns false.
     */
    public final boolean isUpdateNeeded(InboxAuthor inboxAuthor, Integer num, Boolean bool) {
        boolean z;
        if (inboxAuthor == null) {
            return true;
        }
        if (num != null && inboxAuthor.id == ((Integer) num).intValue()) {
            z = false;
        } else {
            z = true;
        }
        if (z || !Intrinsics.areEqual(inboxAuthor.isArtist, bool)) {
            return true;
        }
        return false;
    }

    public final InboxAuthor createState(Integer num, Boolean bool) {
        int i;
        // Nulls get defaults, so createState(null, null) gives InboxAuthor(-1, false).
        if (num == null) {
            i = -1;
        } else {
            i = ((Integer) num).intValue();
        }
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        return new InboxAuthor(i, ((Boolean) bool).booleanValue());
    }
}
