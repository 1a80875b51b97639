// Stand-in for the chat SDK's "session:join" socket action (im.crisp.client internals, not served).
package im.crisp.client.internal.socket.model.outgoing;

import org.json.JSONObject;

import im.crisp.client.internal.socket.model.SocketAction;

public final class ResumeSessionAction extends SocketAction {
    public ResumeSessionAction(String sessionId) {
        super("session:join", InitSessionAction.sessionData(sessionId));
    }
}
