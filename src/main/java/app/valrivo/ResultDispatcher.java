/*
 * LiveData observer whose behaviour is picked by an integer kind fixed at construction, with seven
 * shared instances for kinds 0 to 6. Most kinds show a Message2 through the shared InfoView,
 * choosing the error or info style from the message type. Kind 5 takes a PostContent and shows
 * nothing.
 */
package app.valrivo;

import app.feed3.Message2;
import app.model.PostContent;
import app.refresh.InfoView;
import androidx.lifecycle.Observer;

public final class ResultDispatcher implements Observer {
    /**
     * Kinds 0 to 4 share one behaviour, so these five instances differ only in the kind they
     * carry.
     */
    public static final ResultDispatcher ARTIST_CLUB_HANDLER = new ResultDispatcher(0);
    public static final ResultDispatcher ALBUM_DETAILS_HANDLER = new ResultDispatcher(1);
    public static final ResultDispatcher ALBUM_PLEDGE_HANDLER = new ResultDispatcher(2);
    public static final ResultDispatcher CONCERT_LIST_HANDLER = new ResultDispatcher(3);
    public static final ResultDispatcher NOTIFICATION_HANDLER = new ResultDispatcher(4);
    public static final ResultDispatcher CHAT_HANDLER = new ResultDispatcher(5);
    /**
     * Kind 6 takes the default branch.
     */
    public static final ResultDispatcher DEFAULT_HANDLER = new ResultDispatcher(6);

    /**
     * Selects the branch in onChanged; any value outside 0 to 5 acts like 6.
     */
    public final int kind;

    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The value must be a Message2, or a PostContent for kind 5, or null; other types throw
     * ClassCastException at the cast.
     */
    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 to 4 behave identically: a null Message2 is ignored, ERROR type shows the
        // error style, and every other type shows the info style.
        switch(this.kind) {
            case 0: {
                Message2 message = (Message2) obj;
                if (message != null) {
                    // For example, a Message2 whose type is ERROR gets ErrorSnackType, and any
                    // other type gets DefaultInfoType.
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.instance.showMessage(message.message, style, -1);
                }
                break;
            }
            case 1: {
                Message2 message = (Message2) obj;
                if (message != null) {
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.instance.showMessage(message.message, style, -1);
                }
                break;
            }
            case 2: {
                Message2 message = (Message2) obj;
                if (message != null) {
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.instance.showMessage(message.message, style, -1);
                }
                break;
            }
            case 3: {
                Message2 message = (Message2) obj;
                if (message != null) {
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.instance.showMessage(message.message, style, -1);
                }
                break;
            }
            case 4: {
                Message2 message = (Message2) obj;
                if (message != null) {
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.instance.showMessage(message.message, style, -1);
                }
                break;
            }
            // A null or PostContent value passes the cast and is dropped.
            case 5: {
                // The value is received but nothing is shown for it.
                PostContent postContent = (PostContent) obj;
                break;
            }
            // Kind 6 and any unknown kind show the message as an error whatever its type.
            default: {
                Message2 message = (Message2) obj;
                if (message != null) {
                    // Only null messages are skipped in this branch.
                    InfoView.instance.showMessage(message.message, InfoView.ErrorSnackType.instance, -1);
                }
                break;
            }
        }
    }
}
