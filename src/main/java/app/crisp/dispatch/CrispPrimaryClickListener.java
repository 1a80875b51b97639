/*
 * Click listener that forwards the clicked view and its stored b_2 target to b_2.p, b_2.l or
 * b_2.j, according to the opcode fixed at construction.
 */
package app.crisp.dispatch;

import android.view.View;

import im.crisp.client.ui.chat.b_2;

public final class CrispPrimaryClickListener implements View.OnClickListener {
    public final int opcode;
    public final b_2 target;

    public CrispPrimaryClickListener(b_2 chatBanner, int i) {
        this.opcode = i;
        this.target = chatBanner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                b_2.p(this.target, view);
                return;
            case 1:
                b_2.l(this.target, view);
                return;
            // Any opcode other than 0 or 1 goes to b_2.j.
            default:
                b_2.j(this.target, view);
                return;
        }
    }
}
