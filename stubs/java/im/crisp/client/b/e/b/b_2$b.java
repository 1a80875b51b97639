// Stand-in for the chat SDK's banner listener (minified b$b; not served), named by the app's merged runnables
// (app.crisp.dispatch.CrispRetryRunnable, CrispStateRunnable). The stand-in chat shows no session banner, so its steps
// take the call and do nothing more.
package im.crisp.client.b.e.b;

import im.crisp.client.b.d.c.d.l_2;

public final class b_2$b {

    public static void a(b_2$b listener) {
    }

    public static void b(b_2$b listener, l_2 session) {
    }

    public static void c(b_2$b listener, l_2 session) {
    }

    public static void d(b_2$b listener) {
    }

    public static void e(b_2$b listener) {
    }

    public static void g(b_2$b listener) {
    }
}
