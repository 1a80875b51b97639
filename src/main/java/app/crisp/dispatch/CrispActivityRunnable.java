/*
 * Packs an e_2$a target, an Activity and an int into a Runnable whose run() hands the target and
 * activity to one of three static e_2$a calls chosen by that int.
 */
package app.crisp.dispatch;

import android.app.Activity;

import im.crisp.client.b.e.b.e_2$a;

public final class CrispActivityRunnable implements Runnable {
    public final int opcode;
    public final e_2$a target;
    public final Activity voicemail;

    public CrispActivityRunnable(e_2$a pickerCallback, Activity activity, int i) {
        this.opcode = i;
        this.target = pickerCallback;
        this.voicemail = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.opcode;
        // Only 0 and 1 are matched exactly; any other value, negatives included, falls through to
        // e_2$a.a.
        if (i == 0) {
            e_2$a.c(this.target, this.voicemail);
        } else if (i != 1) {
            e_2$a.a(this.target, this.voicemail);
        } else {
            e_2$a.b(this.target, this.voicemail);
        }
    }
}
