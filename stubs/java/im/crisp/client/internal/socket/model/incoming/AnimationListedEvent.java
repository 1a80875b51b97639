// Stand-in for the chat SDK's "media:animation:listed" socket event (im.crisp.client internals, not served): passed on to the chat's listeners as it is.
package im.crisp.client.internal.socket.model.incoming;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class AnimationListedEvent extends SocketEvent {
    public AnimationListedEvent() {
        super("media:animation:listed");
    }
}
