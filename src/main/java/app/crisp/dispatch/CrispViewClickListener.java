/*
 * Click listener that forwards the clicked view, together with its c_2 target, to one of four
 * static c_2 methods selected by the opcode fixed at construction.
 */
package app.crisp.dispatch;

import android.view.View;

import im.crisp.client.ui.chat.c_2;

public final class CrispViewClickListener implements View.OnClickListener {
    public final int opcode;
    public final c_2 target;

    public CrispViewClickListener(c_2 chatMenu, int i) {
        this.opcode = i;
        this.target = chatMenu;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                c_2.b(this.target, view);
                return;
            case 1:
                c_2.a(this.target, view);
                return;
            case 2:
                c_2.d(this.target, view);
                return;
            // Opcodes other than 0, 1 and 2 all call c_2.c.
            default:
                c_2.c(this.target, view);
                return;
        }
    }
}
