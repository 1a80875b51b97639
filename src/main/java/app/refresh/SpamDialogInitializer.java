/*
 * Fills in the spam-blocking bottom sheet that SpamClickListener builds. Called with the dialog
 * and its inflated view, it sets up the information text and the confirm button, then returns
 * Unit.
 */
package app.refresh;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;

import app.click.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.views.ViewHelper;

public final class SpamDialogInitializer extends Lambda implements Function2 {
    public final SpamClickListener listener;

    public SpamDialogInitializer(SpamClickListener spamClickListener) {
        super(2);
        this.listener = spamClickListener;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BottomSheetDialog dialog = (BottomSheetDialog) obj;
        View view2 = (View) obj2;
        Intrinsics.checkNotNullParameter(dialog, "$this$$receiver");
        Intrinsics.checkNotNullParameter(view2, "dialogView");
        View findViewById = view2.findViewById(R.id.informationTv);
        Intrinsics.checkNotNullExpressionValue(findViewById, "dialogView.findViewById(R.id.informationTv)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById;
        // ViewHelper.findTextView receives the message string id, the information text view, the
        // dialog view and the understandBtn id; the view it returns is used as that button and
        // cast to MaterialButton.
        View buttonView = ViewHelper.findTextView(this.listener.stringProvider, R.string.spam_blocking_message, appCompatTextView, view2, R.id.understandBtn);
        Intrinsics.checkNotNullExpressionValue(buttonView, "dialogView.findViewById(R.id.understandBtn)");
        Button button = (MaterialButton) buttonView;
        // Texts come from the listener's StringProvider, and the button's clicks go to a
        // ClickDispatcher built with this dialog.
        button.setText(this.listener.stringProvider.getStringValue(R.string.ok));
        button.setOnClickListener(new ClickDispatcher(dialog));
        return Unit.INSTANCE;
    }
}
