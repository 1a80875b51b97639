// Stand-in for one of the chat SDK's dialogs (im.crisp.client.dialog, minified a; not served), named by the app's merged
// click listener (app.chat.listeners.ChatActionClickListener). No screen of the stand-in chat opens it (the tree's
// AttachmentDialog offers the attachment's choices), so its click handlers take the click and do nothing more.
package im.crisp.client.dialog;

import android.view.View;

public final class a_2 {

    public static void a(a_2 dialog, View view) {
    }

    public static void b(a_2 dialog, View view) {
    }
}
