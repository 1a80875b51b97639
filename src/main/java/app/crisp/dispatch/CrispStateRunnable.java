/*
 * Runnable that passes its b_2$b target to b_2$b.g, b_2$b.e, b_2$b.a or b_2$b.d, depending on
 * whether the opcode is 0, 1, 2 or anything else.
 */
package app.crisp.dispatch;

import im.crisp.client.b.e.b.b_2$b;

public final class CrispStateRunnable implements Runnable {
    public final int opcode;
    public final b_2$b target;

    public CrispStateRunnable(b_2$b bannerListener, int i) {
        this.opcode = i;
        this.target = bannerListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.opcode;
        if (i == 0) {
            b_2$b.g(this.target);
        } else if (i == 1) {
            b_2$b.e(this.target);
        } else if (i != 2) {
            b_2$b.d(this.target);
        } else {
            b_2$b.a(this.target);
        }
    }
}
