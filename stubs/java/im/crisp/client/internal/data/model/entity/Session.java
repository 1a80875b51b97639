// Stand-in for the chat SDK's chat session (im.crisp.client internals, not served): the "session:joined" event, with the time it was opened and the conversation so far.
package im.crisp.client.internal.data.model.entity;

import im.crisp.client.internal.data.ChatStatus;

import java.util.ArrayList;
import java.util.List;

import im.crisp.client.internal.model.ChatMessage;
import im.crisp.client.internal.socket.model.SocketEvent;

public final class Session extends SocketEvent {
    private long timestamp;
    private List<ChatMessage> messages = new ArrayList<>();
    private transient boolean active;
    private transient boolean emailInvalid;
    private transient ChatStatus status;

    public Session() {
        super("session:joined");
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<ChatMessage> getMessages() {
        return messages;
    }

    /** Set while the session is being opened; the socket clears it once joined. */
    public boolean isActive() {
        return active;
    }

    /** Whether the relay refused the user's e-mail for this session. */
    public boolean isEmailInvalid() {
        return emailInvalid;
    }

    /** The session's status, or null when none was given. */
    public ChatStatus getStatus() {
        return status;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
