/*
 * Shows one fixed message string in a bottom sheet built from the dialog_message layout.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

public final class MessageDialog
extends BottomSheetDialogHelper {
    public MessageDialog(Context context, final String message) {
        super(context, R.layout.dialog_message, new ep.p_2() {

            @Override
            public Object l(Object dialogValue, Object view) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogValue;
                // The text view is looked up on the dialog, which works because binding runs after
                // setContentView. If the layout lacks this view, the message is simply not set.
                AppCompatTextView appCompatTextView = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.dialogMessageTv);
                if (appCompatTextView != null) {
                    appCompatTextView.setText(message);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
