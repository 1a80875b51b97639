package app.membership;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keeps only the most recent AlertDialog; each show replaces the previous one.
 */
public final class AlertDialogHelper {
    public boolean shown;
    public AlertDialog alertDialog;
    public final boolean cancelable;
    public Function0<Unit> positiveAction;
    public Function0<Unit> negativeAction;

    public AlertDialogHelper() {
        this(true);
    }

    @SuppressWarnings("unchecked")
    public AlertDialogHelper(boolean cancelable) {
        this.cancelable = cancelable;
        // The defaults are no-op actions, so the buttons work before any setter is called.
        this.positiveAction = EmptyPositiveAction.INSTANCE;
        this.negativeAction = EmptyNegativeAction.INSTANCE;
    }

    public final void show(String title, String text, Context ctx) {
        // A previous dialog that is still showing is dismissed before the new one is built.
        if (this.shown) {
            Dialog dialog = this.alertDialog;
            if (dialog.isShowing()) {
                dismiss();
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setTitle(title);
        builder.setMessage(text);
        // The positive button is always added; its action is looked up at click time.
        builder = builder.setPositiveButton(android.R.string.yes, new AlertButtonListener(this, 0));
        // Cancelling the dialog runs the negative action.
        DialogInterface.OnCancelListener dialogCancelListener = dialog -> this.negativeAction.invoke();
        builder.setOnCancelListener(dialogCancelListener);
        // The negative button is only added when the helper is cancelable.
        if (this.cancelable) {
            builder.setNegativeButton(android.R.string.no, new AlertButtonListener(this, 1));
        }
        this.alertDialog = builder.create();
        this.alertDialog.show();
        this.shown = true;
    }

    /**
     * Does nothing before the first show. After that it dismisses the last dialog built.
     */
    public final void dismiss() {
        if (this.shown) {
            this.alertDialog.dismiss();
        }
    }

    public final void setNegativeAction(Function0<Unit> negativeAction) {
        this.negativeAction = negativeAction;
    }

    public final void setPositiveAction(Function0<Unit> positiveAction) {
        this.positiveAction = positiveAction;
    }
}
