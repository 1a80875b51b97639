/*
 * Runnable pairing a b_2$b target with an l_2 value; run() passes both to b_2$b.b for opcode 0 and
 * to b_2$b.c for any other opcode.
 */
package app.crisp.dispatch;

import im.crisp.client.b.d.c.d.l_2;
import im.crisp.client.b.e.b.b_2$b;

public final class CrispRetryRunnable implements Runnable {
    public final l_2 extra;
    public final int opcode;
    public final b_2$b target;

    public CrispRetryRunnable(b_2$b bannerListener, l_2 session, int i) {
        this.opcode = i;
        this.target = bannerListener;
        this.extra = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.opcode != 0) {
            b_2$b.c(this.target, this.extra);
        } else {
            b_2$b.b(this.target, this.extra);
        }
    }
}
