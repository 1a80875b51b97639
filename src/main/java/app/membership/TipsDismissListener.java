/*
 * Runs the stored no-argument action each time the dialog it is attached to is dismissed, however
 * it closed; kind only chooses a switch branch.
 */
package app.membership;

import android.content.DialogInterface;

public final class TipsDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final ep.a_2 onTipsDismissListener;

    public TipsDismissListener(ep.a_2 onTipsDismissListener, int kind) {
        this.kind = kind;
        this.onTipsDismissListener = onTipsDismissListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Every kind notifies the same listener.
        switch (kind) {
            case 0:
                onTipsDismissListener.f();
                return;
            default:
                onTipsDismissListener.f();
                return;
        }
    }
}
