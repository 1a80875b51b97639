package app.welvavo;

import app.feed3.Message2;
import app.refresh.InfoView;

import androidx.lifecycle.Observer;

/**
 * Shared LiveData observers for message events, one static instance per screen, told apart by
 * kind. Kinds 0 to 3 cast the value to Message2 and show it through InfoView. Kind 4 and any other
 * kind ignore the value. A null value is ignored by every kind.
 */
public final class ResultDispatcher implements Observer {

    public static final ResultDispatcher welvaVoAlbumInstance = new ResultDispatcher(0);
    public static final ResultDispatcher albumListInstance = new ResultDispatcher(1);
    public static final ResultDispatcher inboxChatInstance = new ResultDispatcher(2);
    public static final ResultDispatcher postDetailsInstance = new ResultDispatcher(3);
    public static final ResultDispatcher profileDetailsInstance = new ResultDispatcher(4);
    /**
     * The only state each instance holds, so one instance can observe from many screens.
     */
    public final int kind;

    public ResultDispatcher(int tagCode) {
        super();
        kind = tagCode;
    }

    @Override
    public final void onChanged(Object nullableData) {
        switch (kind) {
            // Kinds 0 to 3 show the message, styled as an error when it reports one
            case 0: {
                Message2 message = (Message2) nullableData;
                if (message != null) {
                    // MessageType ERROR picks the error snack style; every other type gets the
                    // default info style.
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, style, 0, 4);
                }
                return;
            }
            case 1: {
                Message2 message = (Message2) nullableData;
                if (message != null) {
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, style, 0, 4);
                }
                return;
            }
            case 2: {
                Message2 message = (Message2) nullableData;
                if (message != null) {
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, style, 0, 4);
                }
                return;
            }
            case 3: {
                Message2 message = (Message2) nullableData;
                if (message != null) {
                    InfoView.InfoType style = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
                    InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, style, 0, 4);
                }
                return;
            }
            // profileDetailsInstance (kind 4) lands here, so it observes but shows nothing.
            default:
                return;
        }
    }
}
