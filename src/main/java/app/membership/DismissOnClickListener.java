/*
 * Closes the AlertDialog it was built with whenever the view it listens to is clicked; kind only
 * chooses a switch branch.
 */
package app.membership;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissOnClickListener implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;

    public DismissOnClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every kind dismisses the dialog.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
