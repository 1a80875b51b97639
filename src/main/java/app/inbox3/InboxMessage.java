/*
 * Base type for inbox messages that holds an id, a timestamp, an own-message flag and a deleted
 * flag, with TextMessage as the one concrete kind here, adding a text body. TextMessage passes its
 * values up to the base constructor and also keeps its own copies, and its getters return those
 * copies, so both sets hold the same values. Equality, hashing and the string form are defined
 * only in TextMessage and cover all five values.
 */
package app.inbox3;

import app.kotlin.internal.Checks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InboxMessage {
    public final long date;
    public final boolean isDeleted;
    public final boolean isOwnMessage;
    public final int messageId;

    private InboxMessage(int messageId, long date, boolean isOwnMessage, boolean isDeleted) {
        this.messageId = messageId;
        this.date = date;
        this.isOwnMessage = isOwnMessage;
        this.isDeleted = isDeleted;
    }

    /**
     * Public entry that the subclass uses to reach the private constructor; the marker argument is
     * ignored, and callers pass null.
     */
    public InboxMessage(int messageId, long date, boolean isOwnMessage, boolean isDeleted, DefaultConstructorMarker constructorMarker) {
        this(messageId, date, isOwnMessage, isDeleted);
    }

    public long getDate() {
        return this.date;
    }

    public boolean isDeleted() {
        return this.isDeleted;
    }

    public boolean isOwnMessage() {
        return this.isOwnMessage;
    }

    public int getId() {
        return this.messageId;
    }

    public static final class TextMessage extends InboxMessage {
        public final long date;
        public final int id;
        public final boolean isDeleted;
        public final boolean isOwnMessage;
        public final String text;

        public TextMessage(int id, long date, boolean isOwnMessage, boolean isDeleted, String text) {
            // The base fields and this class's same-named fields are set from the same arguments,
            // so base getters and overrides agree.
            super(id, date, isOwnMessage, isDeleted, null);
            this.id = id;
            this.date = date;
            this.isOwnMessage = isOwnMessage;
            this.isDeleted = isDeleted;
            this.text = text;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextMessage)) {
                return false;
            }
            TextMessage textMessage = (TextMessage) obj;
            return this.id == textMessage.id && this.date == textMessage.date && this.isOwnMessage == textMessage.isOwnMessage && this.isDeleted == textMessage.isDeleted && Checks.isEqual(this.text, textMessage.text);
        }

        public String toString() {
            return "Text(id=" + this.id + ", date=" + this.date + ", isOwnMessage=" + this.isOwnMessage + ", isDeleted=" + this.isDeleted + ", text=" + this.text + ')';
        }

        public int hashCode() {
            int i = this.id * 31;
            long date = this.date;
            // The date is folded into an int by XORing its high and low halves; for example, date
            // 0x100000002 folds to 1 ^ 2 = 3.
            int i3 = (i + ((int) (date ^ (date >>> 32)))) * 31;
            int ownMessage = this.isOwnMessage ? 1 : 0;
            int i4 = (i3 + ownMessage) * 31;
            int deleted = this.isDeleted ? 1 : 0;
            // Unlike equals, this dereferences text directly, so hashing needs a non-null text.
            return ((i4 + deleted) * 31) + this.text.hashCode();
        }

        /**
         * These overrides return this class's own copies rather than the base fields.
         */
        public long getDate() {
            return this.date;
        }

        public int getId() {
            return this.id;
        }

        public boolean isDeleted() {
            return this.isDeleted;
        }

        public boolean isOwnMessage() {
            return this.isOwnMessage;
        }
    }
}
