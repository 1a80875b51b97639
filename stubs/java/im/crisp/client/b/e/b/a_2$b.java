// Stand-in for the chat SDK's network listener of the chat screen (minified a$b; not served): the offline banner as the
// device goes on and off line, run on the main thread by the app's merged runnable (app.crisp.dispatch.CrispCallbackRunnable).
package im.crisp.client.b.e.b;

import im.crisp.client.socket.CrispSocket;

public final class a_2$b {
    final im.crisp.client.ui.chat.a_2 fragment;

    a_2$b(im.crisp.client.ui.chat.a_2 fragment) {
        this.fragment = fragment;
    }

    /** Back on line: the offline banner goes once the socket is connected. */
    public static void b(a_2$b listener) {
        if (CrispSocket.isInstanceConnected()) a_2$a.offline(listener.fragment, false);
    }

    /** Off line: the offline banner shows. */
    public static void a(a_2$b listener) {
        a_2$a.offline(listener.fragment, true);
    }
}
