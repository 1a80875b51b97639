/*
 * Message2 is an immutable text message paired with an ERROR or INFO kind. Both values are
 * required, and equality and hashing use both.
 */
package app.feed3;

public final class Message2 {
    public final String message;
    public final MessageType messageType;

    /**
     * Rejects a null message or type with NullPointerException, which lets hashCode call their
     * hashCode methods without null checks.
     */
    public Message2(String message, MessageType messageType) {
        java.util.Objects.requireNonNull(message, "message");
        java.util.Objects.requireNonNull(messageType, "messageType");

        this.message = message;
        this.messageType = messageType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 that = (Message2) obj;
        if (!java.util.Objects.equals(this.message, that.message)) {
            return false;
        }
        return java.util.Objects.equals(this.messageType, that.messageType);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + this.message.hashCode();
        hash = hash * 31 + this.messageType.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Message(" +
                "message=" + message +
                ", messageType=" + messageType +
                ")";
    }

    /**
     * The two kinds a message can have.
     */
    public enum MessageType {
        ERROR, INFO
    }
}
