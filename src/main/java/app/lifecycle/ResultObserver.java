/*
 * Turns Message2 values delivered to this Observer into on-screen messages through InfoView, with
 * one shared observer instance for each screen kind. onChanged picks a handler by kind, and every
 * handler ignores null and chooses a message style from the message type. Only kind 6 differs: it
 * uses ErrorSnackType and BottomInfoType where the others use DefaultSnackType and
 * DefaultInfoType.
 */
package app.lifecycle;

import app.feed3.Message2;
import androidx.lifecycle.Observer;
import app.refresh.InfoView;

public final class ResultObserver implements Observer {
    /**
     * The shared instances use kinds 0 to 7 in declaration order; a new instance with any other
     * kind, including a negative one, falls to the fallback handler.
     */
    public static final ResultObserver MAIN_ACTIVITY = new ResultObserver(0);
    public static final ResultObserver CONCERT_ARTISTS = new ResultObserver(1);
    public static final ResultObserver CONCERT_ONLINE_VIEWER = new ResultObserver(2);
    public static final ResultObserver CONCERT_PLEDGE_DETAILS = new ResultObserver(3);
    public static final ResultObserver GENERIC = new ResultObserver(4);
    public static final ResultObserver DISCOVERY_SEARCH_RESULTS = new ResultObserver(5);
    public static final ResultObserver SEARCH_FEED = new ResultObserver(6);
    public static final ResultObserver FALLBACK = new ResultObserver(7);
    /**
     * Fixed at construction and read on every change to pick the handler.
     */
    public final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts to Message2, so a non-null value of another type throws
        // ClassCastException; null passes the cast and is then ignored by the handler.
        switch (this.kind) {
            case 0:
                showMainActivityMessage((Message2) obj);
                return;
            case 1:
                showConcertArtistsMessage((Message2) obj);
                return;
            case 2:
                showConcertOnlineViewerMessage((Message2) obj);
                return;
            case 3:
                showBririRexDetailsMessage((Message2) obj);
                return;
            case 4:
                showGenericMessage((Message2) obj);
                return;
            case 5:
                showSybeVoResultsMessage((Message2) obj);
                return;
            case 6:
                showSearchFeedMessage((Message2) obj);
                return;
            default:
                showFallbackMessage((Message2) obj);
                return;
        }
    }

    private static void showFallbackMessage(Message2 message) {
        if (message != null) {
            // An ERROR message type gets DefaultSnackType, and every other type, including a null
            // type, gets DefaultInfoType; every handler passes the last two arguments unchanged.
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance, 0, 4);
        }
    }

    private static void showConcertArtistsMessage(Message2 message) {
        if (message != null) {
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance, 0, 4);
        }
    }

    private static void showConcertOnlineViewerMessage(Message2 message) {
        if (message != null) {
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance, 0, 4);
        }
    }

    private static void showBririRexDetailsMessage(Message2 message) {
        if (message != null) {
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance, 0, 4);
        }
    }

    private static void showSybeVoResultsMessage(Message2 message) {
        if (message != null) {
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance, 0, 4);
        }
    }

    private static void showMainActivityMessage(Message2 message) {
        if (message != null) {
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance, 0, 4);
        }
    }

    private static void showSearchFeedMessage(Message2 message) {
        if (message != null) {
            // Search feed messages use ErrorSnackType for errors and BottomInfoType otherwise;
            // this is the only handler with its own styles.
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.BottomInfoType.instance, 0, 4);
        }
    }

    /**
     * Handlers for kinds 0 to 5 and 7 share one body, so changing the style for one screen means
     * editing only that screen's method.
     */
    private static void showGenericMessage(Message2 message) {
        if (message != null) {
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance, 0, 4);
        }
    }
}
