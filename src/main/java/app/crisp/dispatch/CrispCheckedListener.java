/*
 * Check-change listener that forwards the button and its new checked state, together with the
 * stored f_2 target, to f_2.a for opcode 0 or to f_2.b otherwise.
 */
package app.crisp.dispatch;

import android.widget.CompoundButton;

import im.crisp.client.ui.chat.f_2;

public final class CrispCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int opcode;
    public final f_2 target;

    public CrispCheckedListener(f_2 chatToggles, int i) {
        this.opcode = i;
        this.target = chatToggles;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only 0 is tested, so any nonzero opcode selects f_2.b.
        if (this.opcode != 0) {
            f_2.b(this.target, compoundButton, z);
        } else {
            f_2.a(this.target, compoundButton, z);
        }
    }
}
