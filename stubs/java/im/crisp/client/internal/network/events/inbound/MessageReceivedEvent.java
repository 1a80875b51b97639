// Stand-in for the chat SDK's "message:received" socket event (im.crisp.client internals, not served): the message it carries.
package im.crisp.client.internal.network.events.inbound;

import java.util.Date;
import java.util.List;

import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.model.User;
import im.crisp.client.internal.model.content.MessageContent;
import im.crisp.client.internal.socket.model.SocketEvent;

public final class MessageReceivedEvent extends SocketEvent {
    public final ChatMessage message;

    public MessageReceivedEvent(MessageContent content, long fingerprint, ChatMessage.Identity from, boolean isMe,
            ChatMessage.Origin origin, List<?> preview, Date timestamp, ChatMessage.MessageType type, boolean read, User user) {
        super("message:received");
        message = new ChatMessage(content, fingerprint, from, isMe, origin, preview, timestamp, type, read, user);
    }
}
