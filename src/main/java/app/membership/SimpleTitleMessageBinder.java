/*
 * Fills the title and message text views of the simple title-message bottom sheet with the strings
 * given at construction.
 */
package app.membership;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SimpleTitleMessageBinder extends Lambda implements Function2 {
    public final String title;
    public final String message;

    public SimpleTitleMessageBinder(String title, String message) {
        super(2);
        this.title = title;
        this.message = message;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // Views are looked up through the dialog, so the first argument must be a
        // BottomSheetDialog or the cast throws ClassCastException.
        BottomSheetDialog dlg = (BottomSheetDialog) dialog;
        ((AppCompatTextView) dlg.findViewById(R.id.dialog_simple_title_message_title)).setText(this.title);
        ((AppCompatTextView) dlg.findViewById(R.id.dialog_simple_title_message_text)).setText(this.message);
        return Unit.INSTANCE;
    }
}
