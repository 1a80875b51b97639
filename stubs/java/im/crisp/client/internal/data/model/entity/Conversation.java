// Stand-in for the chat SDK's website settings (im.crisp.client internals, not served): the body of SettingsApi.getSettings, handed to the chat's listeners.
package im.crisp.client.internal.data.model.entity;

import java.util.EnumSet;

import im.crisp.client.internal.data.Author;
import im.crisp.client.internal.data.action.BannerAction;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class Conversation extends SocketEvent {
    public String website;
    public transient ReplyChannel replyChannel = new ReplyChannel();
    public transient Banner banner = new Banner();

    /** How support may reply: the channels the user is asked for, whether asking is forced, whether the dead banner shows. */
    public static final class ReplyChannel {
        public boolean bannerEnabled;
        private final EnumSet<Author.Type> channels = EnumSet.noneOf(Author.Type.class);
        private boolean forced;

        public EnumSet<Author.Type> getChannels() {
            return channels;
        }

        public boolean isForced() {
            return forced;
        }
    }

    /** The dead banner's link. */
    public static final class Banner {
        private BannerAction action;

        public BannerAction getBannerAction() {
            return action;
        }
    }

    public Conversation() {
        super("website:settings");
    }
}
