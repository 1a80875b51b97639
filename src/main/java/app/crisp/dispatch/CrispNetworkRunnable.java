/*
 * Runnable that holds a g_2$a target and a b_2 value and, when run, passes both to one of six
 * static g_2$a methods picked by the opcode given at construction. All three fields are final, so
 * every run of one instance makes the same call with the same pair.
 */
package app.crisp.dispatch;

import im.crisp.client.b.b.b_2;
import im.crisp.client.b.e.b.g_2$a;

public final class CrispNetworkRunnable implements Runnable {
    public final b_2 extra;
    public final int opcode;
    public final g_2$a target;

    public CrispNetworkRunnable(g_2$a messageListener, b_2 message2, int i) {
        this.opcode = i;
        this.target = messageListener;
        this.extra = message2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                g_2$a.g(this.target, this.extra);
                return;
            case 1:
                g_2$a.d(this.target, this.extra);
                return;
            case 2:
                g_2$a.f(this.target, this.extra);
                return;
            case 3:
                g_2$a.e(this.target, this.extra);
                return;
            case 4:
                g_2$a.a(this.target, this.extra);
                return;
            // Opcodes outside 0 to 4 all reach g_2$a.c.
            default:
                g_2$a.c(this.target, this.extra);
                return;
        }
    }
}
