/*
 * Shows the profile_copy_link string, taken from the StringProvider, in a bottom sheet built from
 * the dialog_simple_message layout.
 */
package app.membership;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

import app.dialog.BottomSheetDialogHelper;
import app.strings.StringProvider;

public final class SimpleMessageDialog
extends BottomSheetDialogHelper
{
    public SimpleMessageDialog(Context context, final StringProvider stringProvider) {
        super(context, (int)R.layout.dialog_simple_message, (ep.p_2)new ep.p_2() {
            @Override
            public Object l(Object dialogValue, Object view) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)dialogValue;
                // This view is not null-checked, so the layout must contain dialog_message_text or
                // binding throws when the sheet is first shown.
                AppCompatTextView textView = (AppCompatTextView)bottomSheetDialog.findViewById(R.id.dialog_message_text);
                textView.setText((CharSequence)stringProvider.getStringValue(R.string.profile_copy_link));
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
