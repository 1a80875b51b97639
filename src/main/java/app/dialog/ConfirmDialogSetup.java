/*
 * Binds a confirmation bottom sheet from a SubtitleDialogDataModel, with an optional subtitle and
 * two buttons. It is used as the bind callback, receiving the dialog and its inflated view. It
 * fills in the texts and wires both buttons to one click listener. A cancel is routed to a
 * CancelListener built with onPositive. The cancel-button id runs onPositive and the action-button
 * id runs onNegative.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;

import app.membership.CancelListener;
import app.ui2.SubtitleDialogDataModel;
import app.ui2.ViewUtils;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogSetup extends Lambda<kotlin.Unit> implements ep.p_2<Object, Object, kotlin.Unit> {
    public final SubtitleDialogDataModel data;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onNegative;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositive;

    public ConfirmDialogSetup(
        SubtitleDialogDataModel data,
        kotlin.jvm.functions.Function0<kotlin.Unit> onPositive,
        kotlin.jvm.functions.Function0<kotlin.Unit> onNegative
    ) {
        // The 2 is the arity given to Kotlin's Lambda base, matching the two arguments of l.
        super(2);
        this.data = data;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
    }

    @Override
    public kotlin.Unit l(Object dialogValue, Object dialogViewValue) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogValue;
        View dialogView = (View) dialogViewValue;

        // One listener serves both buttons, so it gets the dialog and both actions and picks one
        // from the clicked view.
        // The dialog is dismissed before either callback runs: onPositive for the cancel button,
        // onNegative for the action button; a view with any other id only dismisses.
        View.OnClickListener clickListener = view -> {
            dialog.dismiss();
            int id = view.getId();
            if (id == R.id.dialogSubtitleCancelBtn) {
                this.onPositive.invoke();
            } else if (id == R.id.dialogSubtitleActionBtn) {
                this.onNegative.invoke();
            }
        };

        String subtitle = this.data.subtitle;
        // With no subtitle, the message view keeps whatever visibility the layout gives it; it is
        // only forced visible when there is text to show.
        if (subtitle != null) {
            TextView subtitleView = (AppCompatTextView) dialogView.findViewById(R.id.dialogSubtitleMessageTv);
            subtitleView.setText((CharSequence)subtitle);
            ViewUtils.setVisible(subtitleView, true);
        }

        Button cancelButton = (MaterialButton) dialogView.findViewById(R.id.dialogSubtitleCancelBtn);
        // Each button may be absent from the layout; a missing one is skipped, so it gets neither
        // text nor listener.
        if (cancelButton != null) {
            cancelButton.setText((CharSequence)this.data.cancelText);
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(clickListener);
        }
        Button actionButton = (MaterialButton) dialogView.findViewById(R.id.dialogSubtitleActionBtn);
        if (actionButton != null) {
            actionButton.setText((CharSequence)this.data.actionText);
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(clickListener);
        }

        // A cancel from the back key or an outside tap goes to a CancelListener given onPositive,
        // this dialog and kind 5.
        dialog.setOnCancelListener(new CancelListener(this.onPositive, dialog, 5));
        return kotlin.Unit.INSTANCE;
    }
}
