/*
 * Wraps a b_2 target and an opcode in a Runnable; run() passes the target to one of three static
 * b_2 methods picked by the opcode.
 */
package app.crisp.dispatch;

import im.crisp.client.ui.chat.b_2;

public final class CrispAuthRunnable implements Runnable {
    public final int opcode;
    public final b_2 target;

    public CrispAuthRunnable(b_2 chatBanner, int i) {
        this.opcode = i;
        this.target = chatBanner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                b_2.h(this.target);
                return;
            case 1:
                b_2.q(this.target);
                return;
            // Every opcode other than 0 and 1 lands here.
            default:
                b_2.m(this.target);
                return;
        }
    }
}
