// Stand-in for one of the chat SDK's dialogs (not served), named by the app's merged cancel listener
// (app.membership.DialogCancelListener): its static cancel handler takes the cancel and does nothing more.
package im.crisp.client.b.e.b.i;

import android.content.DialogInterface;

public final class c_2 {

    public static void a(c_2 dialog, DialogInterface cancelled) {
    }
}
