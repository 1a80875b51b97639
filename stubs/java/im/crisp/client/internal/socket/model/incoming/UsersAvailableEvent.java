// Stand-in for the chat SDK's "website:users:available" socket event (im.crisp.client internals, not served): whether an operator is there.
package im.crisp.client.internal.socket.model.incoming;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class UsersAvailableEvent extends SocketEvent {
    public final boolean available;

    public UsersAvailableEvent(Boolean available) {
        super("website:users:available");
        this.available = available;
    }
}
