/*
 * Runnable that stores an a_2$a target and, when run, passes it to one of eight static a_2$a
 * methods chosen by the opcode. The opcode is final and fixed at construction, so one instance
 * always takes the same branch.
 */
package app.crisp.dispatch;

import im.crisp.client.b.e.b.a_2$a;

public final class CrispSessionRunnable implements Runnable {
    public final int opcode;
    public final a_2$a target;

    public CrispSessionRunnable(a_2$a chatConnectionListener, int i) {
        this.opcode = i;
        // The switch has only a default branch, so the target is stored the same way for every
        // opcode.
        switch (i) {
            default:
                this.target = chatConnectionListener;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                a_2$a.m(this.target);
                return;
            case 1:
                a_2$a.a(this.target);
                return;
            case 2:
                a_2$a.e(this.target);
                return;
            case 3:
                a_2$a.c(this.target);
                return;
            case 4:
                a_2$a.b(this.target);
                return;
            case 5:
                a_2$a.f(this.target);
                return;
            case 6:
                a_2$a.h(this.target);
                return;
            default:
                a_2$a.j(this.target);
                return;
        }
    }
}
