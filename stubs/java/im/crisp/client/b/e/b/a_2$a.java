// Stand-in for the chat SDK's connection listener of the chat screen (minified a$a; not served): the chat's banners as
// the socket connects and drops, run on the main thread by the app's merged runnables (app.crisp.dispatch
// CrispSessionRunnable, CrispTaskRunnable). The stand-in chat has no alert, header theme or media dialog: those steps
// take the call and do nothing more. The chat screen (ui.chat.ChatFragment) runs its readable twin, ChatConnectionListener.
package im.crisp.client.b.e.b;

import android.view.View;

import im.crisp.client.R;

public final class a_2$a {
    final im.crisp.client.ui.chat.a_2 fragment;

    a_2$a(im.crisp.client.ui.chat.a_2 fragment) {
        this.fragment = fragment;
    }

    static void show(im.crisp.client.ui.chat.a_2 fragment, int id, boolean shown) {
        View view = fragment.getView();
        if (view != null) view.findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    static void offline(im.crisp.client.ui.chat.a_2 fragment, boolean shown) {
        show(fragment, R.id.banner_offline, shown);
        show(fragment, R.id.separator_banner_offline, shown);
    }

    /** Connected: the offline banner goes. */
    public static void a(a_2$a listener) {
        offline(listener.fragment, false);
    }

    /** The connection is lost: the offline banner shows. */
    public static void e(a_2$a listener) {
        offline(listener.fragment, true);
    }

    /** Connecting again: the gallery closes. */
    public static void m(a_2$a listener) {
        show(listener.fragment, R.id.fragment_gallery, false);
    }

    /** The session ended: the chat shows again. */
    public static void j(a_2$a listener) {
        View view = listener.fragment.getView();
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void b(a_2$a listener) {
    }

    public static void c(a_2$a listener) {
    }

    public static void f(a_2$a listener) {
    }

    public static void h(a_2$a listener) {
    }

    /** The media selection closes. */
    public static void l(im.crisp.client.ui.chat.a_2 fragment) {
        show(fragment, R.id.fragment_media_selection_placeholder, false);
    }

    /** The media selection closes. */
    public static void i(im.crisp.client.ui.chat.a_2 fragment) {
        show(fragment, R.id.fragment_media_selection_placeholder, false);
    }

    /** The media selection opens when closed, and closes when open. */
    public static void n(im.crisp.client.ui.chat.a_2 fragment) {
        View view = fragment.getView();
        if (view == null) return;
        View selection = view.findViewById(R.id.fragment_media_selection_placeholder);
        selection.setVisibility(selection.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
