// Stand-in for the chat SDK's client state (im.crisp.client internals, not served): the website settings and the chat session the socket last joined.
package im.crisp.client.internal.core;

import im.crisp.client.internal.data.model.entity.Conversation;
import im.crisp.client.internal.data.model.entity.Session;
import im.crisp.client.internal.model.ChatMessage;

public final class CrispClient {
    private static final CrispClient INSTANCE = new CrispClient();
    private Conversation conversation;
    private Session session;

    private CrispClient() {
    }

    public static CrispClient getInstance() {
        return INSTANCE;
    }

    public synchronized boolean updateConversation(Conversation conversation) {
        this.conversation = conversation;
        return true;
    }

    public synchronized Session getSavedSession() {
        return session;
    }

    /** The joined session, or null. */
    public synchronized Session getSession() {
        return session;
    }

    public synchronized Conversation getConversation() {
        return conversation;
    }

    /** Whether the session's opening is over: a session is joined and no longer opening. */
    public synchronized boolean isSessionEnded() {
        return session != null && !session.isActive();
    }

    public synchronized boolean updateSession(Session session) {
        this.session = session;
        return true;
    }

    /** A new session may always be opened here: no session is fixed by the app. */
    public boolean shouldCreateSession() {
        return true;
    }

    /** The message of the joined session with this fingerprint, or null. */
    public synchronized ChatMessage findMessage(long fingerprint) {
        if (session != null) {
            for (ChatMessage message : session.getMessages()) {
                if (message.getFingerprint() == fingerprint) return message;
            }
        }
        return null;
    }
}
