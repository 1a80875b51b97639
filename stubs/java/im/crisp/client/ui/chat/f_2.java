// Stand-in for the chat SDK's chat switches (im.crisp.client.ui.chat, minified f; not served), named by the app's merged
// listener (app.crisp.dispatch.CrispCheckedListener). The stand-in chat has no such switches, so its handlers take
// the change and do nothing more.
package im.crisp.client.ui.chat;

import android.widget.CompoundButton;

public final class f_2 {

    public static void a(f_2 toggles, CompoundButton button, boolean checked) {
    }

    public static void b(f_2 toggles, CompoundButton button, boolean checked) {
    }
}
