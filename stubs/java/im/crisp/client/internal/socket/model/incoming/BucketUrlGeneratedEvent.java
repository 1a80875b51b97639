// Stand-in for the chat SDK's "bucket:url:upload:generated" socket event (im.crisp.client internals, not served): passed on to the chat's listeners as it is.
package im.crisp.client.internal.socket.model.incoming;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class BucketUrlGeneratedEvent extends SocketEvent {
    public BucketUrlGeneratedEvent() {
        super("bucket:url:upload:generated");
    }
}
