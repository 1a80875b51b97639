// Stand-in for the chat SDK's website settings (im.crisp.client internals, not served): the body of SettingsApi.getSettings, handed to the chat's listeners.
package im.crisp.client.internal.data.model.entity;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class Conversation extends SocketEvent {
    public String website;

    public Conversation() {
        super("website:settings");
    }
}
