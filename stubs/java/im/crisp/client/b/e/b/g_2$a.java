// Stand-in for the chat SDK's message listener of the conversation (minified g$a; not served): a message sent or received
// shows in the chat's conversation (ui.chat.MessagesFragment), run on the main thread by the app's merged runnable
// (app.crisp.dispatch.CrispNetworkRunnable). The conversation shows no delivery, read or failure marks: those steps take the call and do nothing more.
package im.crisp.client.b.e.b;

import im.crisp.client.b.b.b_2;
import im.crisp.client.internal.model.ChatMessage;

public final class g_2$a {
    final im.crisp.client.ui.chat.MessagesFragment fragment;

    public g_2$a(im.crisp.client.ui.chat.MessagesFragment fragment) {
        this.fragment = fragment;
    }

    /** Sent. */
    public static void g(g_2$a listener, b_2 message) {
        listener.fragment.show((ChatMessage) message);
    }

    /** Received. */
    public static void d(g_2$a listener, b_2 message) {
        listener.fragment.show((ChatMessage) message);
    }

    public static void a(g_2$a listener, b_2 message) {
    }

    public static void c(g_2$a listener, b_2 message) {
    }

    public static void e(g_2$a listener, b_2 message) {
    }

    public static void f(g_2$a listener, b_2 message) {
    }
}
