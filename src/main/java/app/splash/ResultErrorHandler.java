package app.splash;

import c1.x_2;

import app.refresh.InfoView;
import message.Message;

/**
 * Shows a message as an error or a regular notice; there is one shared instance per screen.
 * The trailing 0 and mask 4 let the third optional parameter of {@code show} keep its default.
 */
public final class ResultErrorHandler implements x_2 {
   /**
    * All nine shared instances run the same body and differ only in type.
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
    * Values 0 to 7 pick their own case, and any other value, from 8 or a new instance, takes the
    * default branch with the same behaviour.
    */
   public final int type;

   public ResultErrorHandler(int type) {
      this.type = type;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      // A null message shows nothing, and the observer simply returns.
      case 0: {
         Message message = (Message) value;
         if (message != null) {
            // Only Status.ERROR is shown as an error; every other status, including a null one, is
            // shown as success.
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            // The text goes to the single shared InfoView.INSTANCE, so a newer message from any
            // screen goes through the same view.
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      case 1: {
         Message message = (Message) value;
         if (message != null) {
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      case 2: {
         Message message = (Message) value;
         if (message != null) {
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      case 3: {
         Message message = (Message) value;
         if (message != null) {
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      case 4: {
         Message message = (Message) value;
         if (message != null) {
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      case 5: {
         Message message = (Message) value;
         if (message != null) {
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      case 6: {
         Message message = (Message) value;
         if (message != null) {
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      case 7: {
         Message message = (Message) value;
         if (message != null) {
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      // Type 8 and any unknown type land here and behave exactly like the numbered cases.
      default: {
         Message message = (Message) value;
         if (message != null) {
            InfoView.InfoType infoType = message.status == Message.Status.ERROR ? InfoView.Error.INSTANCE : InfoView.Success.INSTANCE;
            InfoView.show(InfoView.INSTANCE, message.text, infoType, 0, 4);
         }
         return;
      }
      }
   }
}
