/*
 * Runnable that hands its a_2$b target to a_2$b.b when the opcode is 0 and to a_2$b.a for any
 * other value, negatives included.
 */
package app.crisp.dispatch;

import im.crisp.client.b.e.b.a_2$b;

public final class CrispCallbackRunnable implements Runnable {
    public final int opcode;
    public final a_2$b target;

    public CrispCallbackRunnable(a_2$b chatMediaListener, int i) {
        this.opcode = i;
        this.target = chatMediaListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.opcode;
        if (i != 0) {
            a_2$b.a(this.target);
        } else {
            a_2$b.b(this.target);
        }
    }
}
