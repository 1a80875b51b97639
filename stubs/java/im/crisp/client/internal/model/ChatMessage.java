// Stand-in for the chat SDK's chat message model (im.crisp.client internals, not served): a message as the SDK's serialization reads it.
package im.crisp.client.internal.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

import im.crisp.client.internal.model.content.FileContent;
import im.crisp.client.internal.model.content.MessageContent;
import im.crisp.client.internal.model.content.TextContent;

public final class ChatMessage extends im.crisp.client.b.b.b_2 {
    /** The type of a message's link previews. */
    public static final Type PREVIEW_TYPE = new TypeToken<List<Object>>() { }.getType();

    private final MessageContent content;
    private final long fingerprint;
    private final Identity from;
    private final boolean isMe;
    private final Origin origin;
    private final List<?> preview;
    private final Date timestamp;
    private final MessageType type;
    private final boolean read;
    private final User user;
    private transient long code;

    public ChatMessage(MessageContent content, long fingerprint, Identity from, boolean isMe, Origin origin,
                       List<?> preview, Date timestamp, MessageType type, boolean read, User user) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.from = from;
        this.isMe = isMe;
        this.origin = origin;
        this.preview = preview;
        this.timestamp = timestamp;
        this.type = type;
        this.read = read;
        this.user = user;
    }

    public MessageContent getContent() {
        return content;
    }

    /** The error code of a message that could not be sent, 0 otherwise. */
    public long getCode() {
        return code;
    }

    public long getFingerprint() {
        return fingerprint;
    }

    public Identity getFrom() {
        return from;
    }

    public MessageType getType() {
        return type;
    }

    /** Who wrote a message: the app's user or an operator. */
    public enum Identity {
        @SerializedName("user") USER,
        @SerializedName("operator") OPERATOR
    }

    /** The message types, by the key they are written under; text and file have a content class here. */
    public enum MessageType {
        @SerializedName("text") TEXT("text"),
        @SerializedName("file") FILE("file"),
        @SerializedName("animation") ANIMATION("animation"),
        @SerializedName("audio") AUDIO("audio"),
        @SerializedName("picker") PICKER("picker"),
        @SerializedName("field") FIELD("field");

        public static final Map<MessageType, Class<? extends MessageContent>> TYPE_TO_CLASS = Map.of(TEXT, TextContent.class, FILE, FileContent.class);

        private final String key;

        MessageType(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /** Where a message was sent from ("chat", "email", "urn:..."), written as a bare string. */
    public static final class Origin {
        private final String value;

        public Origin(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
