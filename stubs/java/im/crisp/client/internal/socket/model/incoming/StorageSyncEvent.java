// Stand-in for the chat SDK's "storage:sync:update" socket event (im.crisp.client internals, not served): passed on to the chat's listeners as it is.
package im.crisp.client.internal.socket.model.incoming;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class StorageSyncEvent extends SocketEvent {
    public StorageSyncEvent() {
        super("storage:sync:update");
    }
}
