package app.membership;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action and dismisses the sheet, with kind setting the order of the two.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Function0 action;
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogButtonClickListener(BottomSheetDialog dialog, Function0 action, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.action = action;
    }

    /**
     * Same fields as the other constructor with the parameters swapped. The argument order does
     * not change behaviour; only kind does.
     */
    public DialogButtonClickListener(Function0 action, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Go free: run the action, then close the sheet.
                action.invoke();
                dialog.dismiss();
                break;
            case 1:
                // Go premium: close the sheet, then run the action.
                dialog.dismiss();
                action.invoke();
                break;
            // Used for the premium-only sheet, in the same order as kind 1.
            case 2:
                dialog.dismiss();
                action.invoke();
                break;
            case 3:
                // Cancel: run the action, then close the sheet.
                action.invoke();
                dialog.dismiss();
                break;
            // Every kind above 3 lands here, including 4 for the unjoin button.
            default:
                // Unjoin: run the action, then close the sheet.
                action.invoke();
                dialog.dismiss();
                break;
        }
    }
}
