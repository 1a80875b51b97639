// Stand-in for the chat SDK's incoming socket event (im.crisp.client internals, not served): the event name and the error or session id its payload carries.
package im.crisp.client.internal.socket.model;

import com.google.gson.annotations.SerializedName;

public abstract class SocketEvent {
    private final transient String name;
    @SerializedName("error")
    private String error;
    @SerializedName("session_id")
    private String sessionId;

    protected SocketEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getError() {
        return error;
    }

    public String getSessionId() {
        return sessionId;
    }
}
