/*
 * Handles a bottom sheet's cancel in one of several ways chosen by mode, with target holding
 * either a cancel action or a password input, depending on that mode. The two action constructors
 * differ only in argument order and store the same fields.
 */
package app.membership;

import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui2.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    // Selects what happens on cancel; 6 is the password-input variant.
    public final int mode;
    public final BottomSheetDialog dialog;
    public final Object target;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // A target of the wrong type for the mode fails with ClassCastException when cancel fires.
        switch (mode) {
            case 0: {
                Function0 cancelAction = (Function0) target;
                dialog.dismiss();
                // Only mode 0 allows a null action; PurchaseDialogBinder uses this mode for the
                // null cancel action it gets from BuyAlbumDialogs.
                if (cancelAction != null) {
                    cancelAction.invoke();
                }
                return;
            }
            case 1:
            case 2:
            case 3: {
                Function0 cancelAction = (Function0) target;
                dialog.dismiss();
                cancelAction.invoke();
                return;
            }
            case 4:
            case 5: {
                // Here the action runs before dismiss, the reverse of modes 0 to 3.
                Function0 cancelAction = (Function0) target;
                cancelAction.invoke();
                dialog.dismiss();
                return;
            }
            default: {
                // Any mode outside 0 to 5 lands here, and the dialog is not dismissed.
                AppCompatEditText input = (AppCompatEditText) target;
                // Hide the error icon and clear the input.
                ImageView errorView = (ImageView) dialog.findViewById(R.id.change_pass_error);
                ViewUtils.setVisible(errorView, false);
                input.setText("");
                return;
            }
        }
    }

    public CancelListener(BottomSheetDialog dialog, AppCompatEditText input) {
        this.mode = 6;
        this.dialog = dialog;
        this.target = input;
    }

    public CancelListener(BottomSheetDialog dialog, Function0 cancelAction, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.target = cancelAction;
    }

    public CancelListener(Function0 cancelAction, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.target = cancelAction;
        this.dialog = dialog;
    }
}
