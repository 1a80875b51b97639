// Stand-in for one of the chat SDK's dialogs (im.crisp.client.dialog, minified b; not served), named by the app's merged
// click listener (app.chat.listeners.ChatButtonClickListener). No screen of the stand-in chat opens it (the tree's
// DebugDialog is the debug panel), so its click handlers take the click and do nothing more.
package im.crisp.client.dialog;

import android.view.View;

public final class b_2 {

    public static void a(b_2 dialog, View view) {
    }

    public static void b(b_2 dialog, View view) {
    }

    public static void c(b_2 dialog, View view) {
    }

    public static void d(b_2 dialog, View view) {
    }

    public static void e(b_2 dialog, View view) {
    }

    public static void f(b_2 dialog, View view) {
    }

    public static void g(b_2 dialog, View view) {
    }

    public static void h(b_2 dialog, View view) {
    }

    public static void j(b_2 dialog, View view) {
    }

    public static void k(b_2 dialog, View view) {
    }

    public static void l(b_2 dialog, View view) {
    }

    public static void m(b_2 dialog, View view) {
    }

    public static void n(b_2 dialog, View view) {
    }
}
