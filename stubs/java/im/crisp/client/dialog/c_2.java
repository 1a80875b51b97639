// Stand-in for one of the chat SDK's dialogs (im.crisp.client.dialog, minified c; not served), named by the app's merged
// dialog listener (app.chat.listeners.ChatDialogClickListener): either button closes it.
package im.crisp.client.dialog;

import android.content.DialogInterface;

public final class c_2 {

    public static void b(c_2 dialog, DialogInterface shown, int which) {
        shown.dismiss();
    }

    public static void c(c_2 dialog, DialogInterface shown, int which) {
        shown.dismiss();
    }
}
