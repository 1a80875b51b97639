// Stand-in for the chat SDK's "session:heartbeat" socket action (im.crisp.client internals, not served).
package im.crisp.client.internal.socket.model.outgoing;

import org.json.JSONObject;

import im.crisp.client.internal.socket.model.SocketAction;

public final class PingAction extends SocketAction {
    public PingAction() {
        super("session:heartbeat", new JSONObject());
    }
}
