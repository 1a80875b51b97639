// Stand-in for the chat SDK's "session:create" socket action (im.crisp.client internals, not served).
package im.crisp.client.internal.socket.model.outgoing;

import org.json.JSONException;
import org.json.JSONObject;

import im.crisp.client.internal.socket.model.SocketAction;

public final class InitSessionAction extends SocketAction {
    /** Opens a new session; a given id (may be null) is the one asked for. */
    public InitSessionAction(String sessionId) {
        super("session:create", sessionData(sessionId));
    }

    static JSONObject sessionData(String sessionId) {
        try {
            return new JSONObject().put("session_id", sessionId == null ? JSONObject.NULL : sessionId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
