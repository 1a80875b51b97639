/*
 * Immutable value for one inbox entry: the author, the last message text, its date string, its
 * numeric time and an optional new-message counter. equals and hashCode cover every field, and
 * InboxModelComparator orders entries by lastMessageTime.
 */
package inbox;

import kotlin.jvm.internal.Intrinsics;

import app.model.AuthorModel;

public final class InboxModel {
    public final AuthorModel author;
    public final String lastMessageText;
    public final String lastMessageDate;
    /**
     * Numeric value that InboxModelComparator compares; lastMessageDate is a separate string
     * field.
     */
    public final long lastMessageTime;
    public final String newMessageCounter;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InboxModel)) {
            return false;
        } else {
            InboxModel that = (InboxModel) other;
            if (!Intrinsics.areEqual(this.author, that.author)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastMessageText, that.lastMessageText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastMessageDate, that.lastMessageDate)) {
                return false;
            } else if (this.lastMessageTime != that.lastMessageTime) {
                return false;
            } else {
                return Intrinsics.areEqual(this.newMessageCounter, that.newMessageCounter);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.author.hashCode();
        int result = 31 * hash + this.lastMessageText.hashCode();
        result = 31 * result + this.lastMessageDate.hashCode();
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does; a time of 1L<<32 contributes 1.
        result = 31 * result + (int) (this.lastMessageTime ^ this.lastMessageTime >>> 32);
        // newMessageCounter is the only field allowed to be null here, and null hashes as 0; the
        // other object fields must be non-null.
        hash = this.newMessageCounter == null ? 0 : this.newMessageCounter.hashCode();
        result = 31 * result + hash;
        return result;
    }

    @Override
    public final String toString() {
        return "InboxModel(author=" + this.author + ", lastMessageText=" + this.lastMessageText + ", lastMessageDate=" + this.lastMessageDate + ", lastMessageTime=" + this.lastMessageTime + ", newMessageCounter=" + this.newMessageCounter + ')';
    }

    public InboxModel(AuthorModel author, String lastMessageText, String lastMessageDate, long lastMessageTime, String newMessageCounter) {
        super();
        this.author = author;
        this.lastMessageText = lastMessageText;
        this.lastMessageDate = lastMessageDate;
        this.lastMessageTime = lastMessageTime;
        this.newMessageCounter = newMessageCounter;
    }

}
