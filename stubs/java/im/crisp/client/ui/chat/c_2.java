// Stand-in for the chat SDK's chat menu (im.crisp.client.ui.chat, minified c; not served), named by the app's merged
// click listener (app.crisp.dispatch.CrispViewClickListener). The stand-in chat has no such menu, so its click
// handlers take the click and do nothing more.
package im.crisp.client.ui.chat;

import android.view.View;

public final class c_2 {

    public static void a(c_2 menu, View view) {
    }

    public static void b(c_2 menu, View view) {
    }

    public static void c(c_2 menu, View view) {
    }

    public static void d(c_2 menu, View view) {
    }
}
