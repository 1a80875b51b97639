// Stand-in for one of the chat SDK's chat screen helpers (im.crisp.client.ui.chat, minified h; not served), named by the
// app's merged runnable (app.chat.listeners.ChatTaskRunnable): its task takes the call and does nothing more.
package im.crisp.client.ui.chat;

public final class h_2 {

    public static final class a {

        public static void a(a task) {
        }
    }
}
