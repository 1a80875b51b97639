// Stand-in for the chat SDK's outgoing message (im.crisp.client internals, not served): a text or an uploaded file, written by the
// SDK's Gson, whose hook sends a text as a bare string.
package im.crisp.client.internal.network.events.outbound;

import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.content.FileContent;
import im.crisp.client.internal.model.content.MessageContent;
import im.crisp.client.internal.model.content.TextContent;

public final class TextMessage {
    private final ChatMessage.MessageType type;
    private final MessageContent content;
    private final long fingerprint;
    private final ChatMessage.Identity from = ChatMessage.Identity.USER;
    private final ChatMessage.Origin origin = new ChatMessage.Origin("chat");

    public TextMessage(long fingerprint, String text) {
        this.fingerprint = fingerprint;
        this.content = new TextContent(text);
        this.type = ChatMessage.MessageType.TEXT;
    }

    public TextMessage(long fingerprint, FileContent file) {
        this.fingerprint = fingerprint;
        this.content = file;
        this.type = ChatMessage.MessageType.FILE;
    }

    public ChatMessage.MessageType getType() {
        return type;
    }

    public MessageContent getContent() {
        return content;
    }
}
