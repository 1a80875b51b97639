// Stand-in for the Crisp SDK's client singleton (im.crisp:crisp-sdk, not served): holds the chat session, which only the SDK's socket opens; that socket is not in the build, so there is none yet.
package im.crisp.client.internal.core;

import im.crisp.client.internal.data.model.entity.Session;

public final class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private Session session;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }
}
