// Stand-in for the Crisp SDK's chatbox settings (im.crisp:crisp-sdk, not served): the defaults a conversation falls back to.
package im.crisp.client.internal.model;

public final class ConversationSettings {

    public static ConversationSettings defaults() {
        return new ConversationSettings();
    }
}
