/*
 * Hands the entered text to the proceed callback and closes the bottom sheet, optionally passing
 * the text through NumberTextUtils.normalize first.
 */
package app.membership;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.model.NumberTextUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class ProceedClickListener implements View.OnClickListener {
    // 0 passes the raw text, any other value passes the normalized text.
    public final int mode;
    public final Function1 proceedAction;
    public final AppCompatEditText input;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" rather than failing.
                this.proceedAction.invoke(String.valueOf(this.input.getText()));
                // The callback runs before dismiss, so the dialog is still open while it runs;
                // with PurchaseDialogBinder's mode 0, a field showing 12.50 is passed as "12.50".
                this.dialog.dismiss();
                return;
            default:
                this.proceedAction.invoke(NumberTextUtils.normalize(String.valueOf(this.input.getText())));
                this.dialog.dismiss();
                return;
        }
    }

    public ProceedClickListener(Function1 proceedAction, AppCompatEditText input, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.proceedAction = proceedAction;
        this.input = input;
        this.dialog = dialog;
    }
}
