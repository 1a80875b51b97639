/*
 * Observer shared by eight screens that shows each incoming Message2 through InfoView. Each
 * constant carries a screen number from 0 to 7, and onChanged switches on that number; any number
 * not handled by a case uses the same branch as 7. Error messages are shown with the snack type
 * and others with the info type, except on screen 4, which shows only errors. Apart from their
 * number the instances hold no state, so one instance can observe any number of sources.
 */
package app.concert.online;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistFragment;
import com.torvevo.show4me.crowdfunding.client.garvevex.GarvevexFragment;
import com.torvevo.show4me.discovery.client.details.DiscoveryDetailsPagerFragment;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularFragment;
import com.torvevo.show4me.interaction.client.InteractionFragment;
import com.torvevo.show4me.interaction.client.delails.PostDetailsFragment;
import com.torvevo.show4me.library.client.albums.AlbumsFragment;

import app.refresh.InfoView;
import androidx.lifecycle.Observer;
import app.feed3.Message2;
import app.profile.about.ProfileAboutPledgesFragment;

public final class ScreenErrorObserver implements Observer {
    /**
     * Each constant fixes a screen number. A new instance built with a number outside 0 to 6
     * behaves like aboutPledgesObserver.
     */
    public static final ScreenErrorObserver tipArtistObserver = new ScreenErrorObserver(0);
    public static final ScreenErrorObserver garvevexObserver = new ScreenErrorObserver(1);
    public static final ScreenErrorObserver discoveryDetailsObserver = new ScreenErrorObserver(2);
    public static final ScreenErrorObserver discoveryPopularObserver = new ScreenErrorObserver(3);
    public static final ScreenErrorObserver interactionObserver = new ScreenErrorObserver(4);
    public static final ScreenErrorObserver postDetailsObserver = new ScreenErrorObserver(5);
    public static final ScreenErrorObserver albumsObserver = new ScreenErrorObserver(6);
    public static final ScreenErrorObserver aboutPledgesObserver = new ScreenErrorObserver(7);
    /**
     * Fixed at construction; decides which onChanged branch every value goes through.
     */
    public final int screenId;

    public ScreenErrorObserver(int screenId) {
        this.screenId = screenId;
    }

    @Override
    public final void onChanged(Object value) {
        // Every branch casts value to Message2, so a value of any other type throws
        // ClassCastException. A null message shows nothing.
        switch(this.screenId) {
            case 0: {
                // For this screen, an ERROR message shows its text as a snack, and a message of
                // any other type shows as info.
                Message2 message = (Message2) value;
                androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = TipTheArtistFragment.DIFF_CALLBACK;
                if(message != null) {
                    // The type is chosen by one comparison with ERROR; every other message type
                    // maps to DefaultInfoType.
                    InfoView.InfoType wat = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, wat, 0, 4);
                }

                break;
            }
            case 1: {
                // Same rule as screen 0: null shows nothing, ERROR shows as a snack, anything else
                // as info.
                Message2 message = (Message2) value;
                int companion = GarvevexFragment.companion;
                if(message != null) {
                    InfoView.InfoType wat = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, wat, 0, 4);
                }

                break;
            }
            case 2: {
                Message2 message = (Message2) value;
                int companion = DiscoveryDetailsPagerFragment.companion;
                if(message != null) {
                    InfoView.InfoType wat = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, wat, 0, 4);
                }

                break;
            }
            case 3: {
                // Same mapping again, with the same trailing arguments as the other branches.
                Message2 message = (Message2) value;
                int companion = DiscoveryPopularFragment.DEFAULT_ID;
                if(message != null) {
                    InfoView.InfoType wat = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, wat, 0, 4);
                }

                break;
            }
            case 4: {
                Message2 message = (Message2) value;
                int companion = InteractionFragment.DEFAULT_INDEX;
                // Only error messages are shown on this screen.
                if((message != null) && (message.messageType == Message2.MessageType.ERROR)) {
                    // The snack type is passed directly because the condition above already
                    // requires ERROR; an info message makes no call at all.
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, InfoView.DefaultSnackType.instance, 0, 4);
                }

                break;
            }
            case 5: {
                // Same rule as screen 0, including the silent return on a null message.
                Message2 message = (Message2) value;
                int companion = PostDetailsFragment.DEFAULT_ID;
                if(message != null) {
                    InfoView.InfoType wat = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, wat, 0, 4);
                }

                break;
            }
            case 6: {
                // Same rule as screen 0.
                Message2 message = (Message2) value;
                androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = AlbumsFragment.diffCallback;
                if(message != null) {
                    InfoView.InfoType wat = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, wat, 0, 4);
                }

                break;
            }
            default: {
                // Reached for screen 7 and for every number that has no case of its own.
                Message2 message = (Message2) value;
                ProfileAboutPledgesFragment.Factory companion = ProfileAboutPledgesFragment.companion;
                if(message != null) {
                    InfoView.InfoType wat = message.messageType == Message2.MessageType.ERROR ? InfoView.DefaultSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, wat, 0, 4);
                }
            }
        }
    }
}
