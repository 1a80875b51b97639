// Stand-in for the chat SDK's "message:compose:received" socket event (im.crisp.client internals, not served): passed on to the chat's listeners as it is.
package im.crisp.client.internal.socket.model.incoming;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class ComposeReceivedEvent extends SocketEvent {
    public ComposeReceivedEvent() {
        super("message:compose:received");
    }
}
