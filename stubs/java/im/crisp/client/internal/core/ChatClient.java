// Stand-in for the chat SDK's client singleton under its other name (im.crisp.client internals, not served): the session is CrispClient's.
package im.crisp.client.internal.core;

import im.crisp.client.internal.data.model.entity.Session;

public final class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return CrispClient.getInstance().getSavedSession();
    }
}
