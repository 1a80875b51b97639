// Stand-in for the chat SDK's outgoing socket action (im.crisp.client internals, not served): an event name and its JSON payload.
package im.crisp.client.internal.socket.model;

import org.json.JSONObject;

public class SocketAction {
    private final String name;
    private final JSONObject data;

    public SocketAction(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public JSONObject getData() {
        return data;
    }
}
