// Stand-in for the chat SDK's "message:acknowledge:read:send" socket event (im.crisp.client internals, not served): passed on to the chat's listeners as it is.
package im.crisp.client.internal.socket.model.incoming;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class AcknowledgeReadEvent extends SocketEvent {
    public AcknowledgeReadEvent() {
        super("message:acknowledge:read:send");
    }
}
