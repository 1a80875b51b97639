/*
 * Orders inbox entries by lastMessageTime, passing b's time before a's, which reverses the
 * argument order; each element must be an InboxModel or the cast fails.
 */
package inbox;

import app.styles.AndroidContextUtils;

import java.util.Comparator;

public final class InboxModelComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return AndroidContextUtils.compareLongs((long) ((InboxModel) b).lastMessageTime, (long) ((InboxModel) a).lastMessageTime);
    }
}
