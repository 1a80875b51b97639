// Stand-in for one of the chat SDK's dialogs (im.crisp.client.dialog, minified d; not served), named by the app's merged
// listeners (app.chat.listeners.ChatViewClickListener, ChatTaskRunnable, ChatCallbackRunnable). No screen of the stand-in
// chat opens it, so its handlers take the call and do nothing more.
package im.crisp.client.dialog;

import android.view.View;

public final class d_2 {

    public static void a(d_2 dialog, View view) {
    }

    public static void d(d_2 dialog, View view) {
    }

    public static void e(d_2 dialog, View view) {
    }

    public static final class c {

        public static void a(c task) {
        }
    }

    public static final class d {

        public static void a(d callback, im.crisp.client.b.d.c.d.d_2 result) {
        }

        public static void b(d callback, im.crisp.client.b.d.c.d.c_2 result) {
        }
    }
}
