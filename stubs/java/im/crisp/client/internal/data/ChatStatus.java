// Stand-in for the chat SDK's session status (im.crisp.client internals, not served): its kind and the time it was given.
package im.crisp.client.internal.data;

import java.util.Date;

public final class ChatStatus {
    public enum Kind {
        ACTIVE,
        DEAD
    }

    private Kind kind;
    private Date date;

    public Kind getKind() {
        return kind;
    }

    public Date getDate() {
        return date;
    }
}
