// Stand-in for the chat SDK's "message:updated" socket event (im.crisp.client internals, not served): a message's new content.
package im.crisp.client.internal.network.events.inbound;

import im.crisp.client.internal.model.content.MessageContent;
import im.crisp.client.internal.socket.model.SocketEvent;

public final class MessageUpdate extends SocketEvent {
    public final long fingerprint;
    public final MessageContent content;

    public MessageUpdate(long fingerprint, MessageContent content) {
        super("message:updated");
        this.fingerprint = fingerprint;
        this.content = content;
    }
}
