/*
 * Runnable holding an a_2 target and passing it, on run(), to a_2$a.l, a_2$a.n or a_2$a.i
 * according to the opcode set at construction.
 */
package app.crisp.dispatch;

import im.crisp.client.ui.chat.a_2;
import im.crisp.client.b.e.b.a_2$a;

public final class CrispTaskRunnable implements Runnable {
    public final int opcode;
    public final a_2 target;

    public CrispTaskRunnable(a_2 chatFragment, int i) {
        this.opcode = i;
        // Both branches store the same target; the opcode affects only which method run() calls.
        switch (i) {
            case 1:
                this.target = chatFragment;
                return;
            default:
                this.target = chatFragment;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                a_2$a.l(this.target);
                return;
            case 1:
                a_2$a.n(this.target);
                return;
            // Opcodes other than 0 and 1 end up here, so three distinct calls cover all int
            // values.
            default:
                a_2$a.i(this.target);
                return;
        }
    }
}
