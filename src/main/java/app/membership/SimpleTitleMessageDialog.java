/*
 * A BottomSheetDialogHelper preset with the dialog_simple_title_message layout and a
 * SimpleTitleMessageBinder that puts the given title and message into it.
 */
package app.membership;

import android.content.Context;

import com.torvevo.show4me.R;

import app.dialog.BottomSheetDialogHelper;

public final class SimpleTitleMessageDialog extends BottomSheetDialogHelper {
    public SimpleTitleMessageDialog(Context context, String title, String message) {
        super(context, R.layout.dialog_simple_title_message, new SimpleTitleMessageBinder(title, message));
    }
}
