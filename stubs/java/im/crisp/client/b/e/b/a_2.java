// Stand-in for the chat SDK's chat fragment under its minified name (not served): the chat screen itself is the tree's
// im.crisp.client.ui.chat.ChatFragment; this name keeps the static click handlers the app's merged listeners
// (app.autocomplete.SettingsClickListener) hand views to: the debug button opens the debug panel (DebugDialog), the
// others take the click and do nothing more.
package im.crisp.client.b.e.b;

import android.view.View;

import im.crisp.client.dialog.DebugDialog;

public final class a_2 extends im.crisp.client.ui.chat.a_2 {
    /** The debug button: the debug panel. */
    public static void r(a_2 fragment, View view) {
        DebugDialog.newInstance().show(fragment.getParentFragmentManager(), null);
    }

    public static void b(im.crisp.client.b.b.a_2.b_2 item, android.content.Context context, View view) {
    }

    public static void n(View view) {
    }

    public static void p(View view) {
    }

    public static void q(View view) {
    }
}
