// Stand-in for the chat SDK's audio playback tracker (minified playback.util.b; not served), named by the app's merged
// runnables (app.chat.listeners.ChatCallbackRunnable, app.crisp.dispatch2.CrispCallbackRunner): the playback callbacks
// (b_3) and the player listener's position task (a.a). Nothing in the stand-in chat plays audio, so the task takes the
// call and does nothing more.
package im.crisp.client.playback.util;

public final class b_2 {

    public interface b_3 {
        void a();

        void c();

        void d();

        void e();
    }

    /** The player listener; its position task is declared on its base, as Java lets no class share its enclosing class's name. */
    public static class a extends Listener {
    }

    public static class Listener {

        public static final class a {

            public static void a(a task, b_3 callback) {
            }
        }
    }
}
