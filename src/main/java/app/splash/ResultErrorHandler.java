/*
 * Turns each observed Message2 into a notice on the shared InfoView: error messages get the error
 * snack style, and every other message type gets the default style. The nine static instances
 * differ only in type, and every branch of onChanged runs the same steps, so the type does not
 * change what is shown. A null value is skipped, and a value that is not a Message2 fails the cast
 * with ClassCastException.
 */
package app.splash;

import androidx.lifecycle.Observer;

import app.refresh.InfoView;
import app.feed3.Message2;

/**
 * Shows a message as an error or a regular notice; there is one shared instance per screen.
 * The trailing 0 and mask 4 let the third optional parameter of {@code show} keep its default.
 */
public final class ResultErrorHandler implements Observer {
   /**
    * Each constant is built once when the class loads and holds no state but its final type, so it
    * can be registered as the observer of any number of sources.
    */
   public static final ResultErrorHandler SPLASH = new ResultErrorHandler(0);
   public static final ResultErrorHandler COMMENTS = new ResultErrorHandler(1);
   public static final ResultErrorHandler CONCERT = new ResultErrorHandler(2);
   public static final ResultErrorHandler CONCERT_ONLINE_VIEWER = new ResultErrorHandler(3);
   public static final ResultErrorHandler DISCOVERY_DETAILS_CF_CONCERTS = new ResultErrorHandler(4);
   public static final ResultErrorHandler INBOX_USER_SEARCH = new ResultErrorHandler(5);
   public static final ResultErrorHandler CONTENT_ALBUM_FOR_SALE = new ResultErrorHandler(6);
   public static final ResultErrorHandler PROFILE_ABOUT_LIBRARY = new ResultErrorHandler(7);
   public static final ResultErrorHandler PROFILE_CHANGED_EMAIL = new ResultErrorHandler(8);
   /**
    * Picks the switch branch in onChanged: values 0 to 7 have their own case, while 8 or any other
    * value falls to default, all with the same outcome.
    */
   public final int type;

   /**
    * Public, so further instances with any int can be made beside the nine constants.
    */
   public ResultErrorHandler(int type) {
      this.type = type;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0: {
         // A null value passes this cast, but any non-Message2 value throws here before the null
         // check is reached.
         Message2 message = (Message2) value;
         // A null value shows nothing and leaves the InfoView as it was.
         if (message != null) {
            // Only the ERROR type chooses ErrorSnackType; for example a message of any other type,
            // or one whose messageType is null, compares unequal under == and gets
            // DefaultInfoType.
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            // The text goes to the single shared InfoView.instance, so a newer message from any
            // screen goes through the same view.
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         // Each branch returns at once, so no case falls through into the next.
         return;
      }
      case 1: {
         Message2 message = (Message2) value;
         if (message != null) {
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         return;
      }
      case 2: {
         Message2 message = (Message2) value;
         if (message != null) {
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         return;
      }
      case 3: {
         Message2 message = (Message2) value;
         if (message != null) {
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         return;
      }
      case 4: {
         Message2 message = (Message2) value;
         if (message != null) {
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         return;
      }
      case 5: {
         Message2 message = (Message2) value;
         if (message != null) {
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         return;
      }
      case 6: {
         Message2 message = (Message2) value;
         if (message != null) {
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         return;
      }
      case 7: {
         Message2 message = (Message2) value;
         if (message != null) {
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         return;
      }
      // Type 8, PROFILE_CHANGED_EMAIL, lands here together with any out-of-range type.
      default: {
         Message2 message = (Message2) value;
         if (message != null) {
            InfoView.InfoType infoType = message.messageType == Message2.MessageType.ERROR ? InfoView.ErrorSnackType.instance : InfoView.DefaultInfoType.instance;
            InfoView.showMessageWithDefaults$default(InfoView.instance, message.message, infoType, 0, 4);
         }
         return;
      }
      }
   }
}
