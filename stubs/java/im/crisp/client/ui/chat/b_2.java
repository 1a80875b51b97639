// Stand-in for the chat SDK's chat banner (im.crisp.client.ui.chat, minified b; not served), named by the app's merged
// listeners (app.crisp.dispatch.CrispAuthRunnable, CrispPrimaryClickListener). The stand-in chat shows no such banner,
// so its steps and click handlers take the call and do nothing more.
package im.crisp.client.ui.chat;

import android.view.View;

public final class b_2 {

    public static void h(b_2 banner) {
    }

    public static void m(b_2 banner) {
    }

    public static void q(b_2 banner) {
    }

    public static void j(b_2 banner, View view) {
    }

    public static void l(b_2 banner, View view) {
    }

    public static void p(b_2 banner, View view) {
    }
}
