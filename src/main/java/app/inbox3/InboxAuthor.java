/*
 * Value type that identifies an inbox conversation partner by a numeric id plus an artist flag.
 * Equality and hashing use both fields, so it can serve as a map key.
 */
package app.inbox3;

public final class InboxAuthor {
    public final int id;
    public final boolean isArtist;

    public InboxAuthor(int id, boolean isArtist) {
        this.id = id;
        this.isArtist = isArtist;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxAuthor)) {
            return false;
        }
        InboxAuthor inboxAuthor = (InboxAuthor) obj;
        return this.id == inboxAuthor.id && this.isArtist == inboxAuthor.isArtist;
    }

    public String toString() {
        return "InboxAuthor(id=" + this.id + ", isArtist=" + this.isArtist + ')';
    }

    public int hashCode() {
        // Example: id 5 as an artist gives 5*31 + 1 = 156, and the same id without the flag gives
        // 155.
        int i = this.id * 31;
        int artist = this.isArtist ? 1 : 0;
        return i + artist;
    }
}
