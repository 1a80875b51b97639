// Stand-in for the chat SDK's outgoing text message (im.crisp.client internals, not served): written by the SDK's Gson, whose hook sends the text as a bare string.
package im.crisp.client.internal.network.events.outbound;

import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.content.MessageContent;
import im.crisp.client.internal.model.content.TextContent;

public final class TextMessage {
    private final ChatMessage.MessageType type = ChatMessage.MessageType.TEXT;
    private final MessageContent content;
    private final long fingerprint;
    private final ChatMessage.Identity from = ChatMessage.Identity.USER;
    private final ChatMessage.Origin origin = new ChatMessage.Origin("chat");

    public TextMessage(long fingerprint, String text) {
        this.fingerprint = fingerprint;
        this.content = new TextContent(text);
    }

    public ChatMessage.MessageType getType() {
        return type;
    }

    public MessageContent getContent() {
        return content;
    }
}
