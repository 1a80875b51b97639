/*
 * Forwards an alert button click to the owning AlertDialogHelper's positive or negative action.
 */
package app.membership;

import android.content.DialogInterface;

public final class AlertButtonListener implements DialogInterface.OnClickListener {
    // 0 runs the positive action, any other value the negative one.
    public final int mode;
    public final AlertDialogHelper helper;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Actions are read from the helper at click time, so setters called after show
                // still apply.
                this.helper.positiveAction.invoke();
                return;
            default:
                this.helper.negativeAction.invoke();
                return;
        }
    }

    public AlertButtonListener(AlertDialogHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }
}
