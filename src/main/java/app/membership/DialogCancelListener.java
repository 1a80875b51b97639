/*
 * Routes a dialog's cancel event back to the object the listener was built for. Each constructor
 * stores that object as an untyped target and records a kind code. onCancel switches on the code,
 * casts the target back to its type and runs that owner's cancel behaviour. A code and its target
 * type must stay paired, because a mismatch fails in the cast.
 */
package app.membership;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.albumdialog.AlbumWebDialog;
import app.crowdfunding.buysheet.BuyCampaignsSheet;
import app.webview.PaymentSheetView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    /**
     * Fixed by the constructor used: 0 ActionDialog, 1 AlertDialogHelper, 2 PaymentSheetView, 3
     * ChoiceDialog, 4 BuyCampaignsSheet, 5 AlbumWebDialog, 6 BottomSheetDialog, 7 the c_2 type.
     * The codes do not follow constructor order.
     */
    public final int kind;

    public DialogCancelListener(ActionDialog target) {
        kind = 0;
        this.target = target;
    }

    public DialogCancelListener(AlertDialogHelper target) {
        kind = 1;
        this.target = target;
    }

    public DialogCancelListener(app.dialog.ChoiceDialog target) {
        kind = 3;
        this.target = target;
    }

    public DialogCancelListener(PaymentSheetView target) {
        kind = 2;
        this.target = target;
    }

    public DialogCancelListener(im.crisp.client.b.e.b.i.c_2 target) {
        kind = 7;
        this.target = target;
    }

    public DialogCancelListener(BuyCampaignsSheet target) {
        kind = 4;
        this.target = target;
    }

    public DialogCancelListener(AlbumWebDialog target) {
        kind = 5;
        this.target = target;
    }

    public DialogCancelListener(BottomSheetDialog target) {
        kind = 6;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((ActionDialog) target).cancelAction.invoke();
                break;
            case 1:
                ((AlertDialogHelper) target).negativeAction.invoke();
                break;
            // Only this target's cancel action (onBack) is null-checked. The others are invoked as they are.
            case 2: {
                Function0<Unit> cancelAction = ((PaymentSheetView) target).onBack;
                if (cancelAction != null) {
                    cancelAction.invoke();
                }
                break;
            }
            case 3:
                ((app.dialog.ChoiceDialog) target).cancelAction.invoke();
                break;
            case 4:
                // Nothing to do on cancel.
                break;
            case 5:
                // Nothing to do on cancel.
                break;
            // Here the target is the sheet itself, so cancelling it also dismisses it.
            case 6:
                ((BottomSheetDialog) target).dismiss();
                break;
            // Only kind 7 reaches here. It is the one case that passes on the cancelled dialog,
            // handing it with the target to the static method a of c_2.
            default:
                im.crisp.client.b.e.b.i.c_2.a((im.crisp.client.b.e.b.i.c_2) target, dialog);
                break;
        }
    }
}
