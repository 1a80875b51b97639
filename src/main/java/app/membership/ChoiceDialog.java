/*
 * Shows a bottom-sheet list in which each item becomes a row labelled by the transformer, and
 * hands each row's click to a ClickDispatcher built from this dialog and that item. Cancelling the
 * sheet runs onCancel. Both callbacks start as shared no-op singletons. The dialog field is set
 * only inside the callback that show passes to the helper, so dismiss works only after that
 * callback has run.
 */
package app.membership;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.valrivo.ClickDispatcher;
import app.dialog.BottomSheetDialogHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

import java.util.List;

public final class ChoiceDialog<T> {
    public final Context context;
    public final StringProvider stringProvider;
    public final Function1<T, String> transformer;
    public Function0<Unit> onCancel;
    public Function1<? super T, Unit> onItemSelected;
    /**
     * Stays unset until show's build callback stores the sheet here.
     */
    public BottomSheetDialog dialog;

    /**
     * Throws UninitializedPropertyAccessException when called before show's callback has assigned
     * the sheet.
     */
    public final void dismiss() {
        BottomSheetDialog current = this.dialog;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }

        current.dismiss();
    }


    /**
     * With mask 4 the passed transformer is replaced before the null check, so even a null one is
     * accepted; with mask 0 a null transformer throws. The context is stored without a check.
     */
    public ChoiceDialog(Context context, StringProvider stringProvider, Function1 transformer, int mask) {
        // Bit 4 of the mask selects the default transformer
        if ((mask & 4) != 0) {
            transformer = (Function1) (ToStringTransformer.INSTANCE);
        }

        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.context = context;
        this.stringProvider = stringProvider;
        this.transformer = (Function1<T, String>) transformer;
        this.onCancel = (Function0) EmptyAction.INSTANCE;
        this.onItemSelected = (Function1) EmptyConsumer.INSTANCE;
    }

    public final void setOnItemSelected(Function1<? super T, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @SuppressLint({"InflateParams"})
    public final void show(List<? extends T> items) {
        // The callback casts its two arguments to the sheet and its root view, fills the view in,
        // then records the sheet.
        BottomSheetDialogHelper helper = new BottomSheetDialogHelper(this.context, R.layout.dialog_choice, (Function2) (new Function2() {
            @Override
            public Object invoke(Object receiver, Object view) {
                BottomSheetDialog sheet = (BottomSheetDialog) receiver;
                View dialogView = (View) view;
                AppCompatTextView title = (AppCompatTextView) ViewLookup.findViewByIdChecked(sheet, "$this$$receiver", dialogView, "dialogView", R.id.dialog_choice_title);
                // The title is a fixed string resource and does not depend on the items.
                title.setText((CharSequence) ChoiceDialog.this.stringProvider.getStringValue(R.string.artist_club_official_artist_club));
                ChoiceDialog<T> c = ChoiceDialog.this;

                // Rows are appended in list order. An empty list leaves only the title in the
                // sheet.
                for (Object item : items) {
                    LayoutInflater inflater = LayoutInflater.from(c.context);
                    Function1<T, String> t = c.transformer;
                    View itemView = inflater.inflate(R.layout.dialog_choice_item, (ViewGroup) null);
                    ((AppCompatTextView) itemView.findViewById(R.id.dialog_choice_item_text)).setText((CharSequence) t.invoke((T) item));
                    itemView.setOnClickListener(new ClickDispatcher(c, item));
                    ((LinearLayout) dialogView.findViewById(R.id.dialog_choice_options_container)).addView(itemView);
                }

                // onCancel is read when the cancel happens, so a value assigned after show still
                // takes effect.
                sheet.setOnCancelListener(d -> ChoiceDialog.this.onCancel.invoke());
                // This is the only place the dialog field is assigned, which is what dismiss
                // relies on.
                ChoiceDialog.this.dialog = sheet;
                return Unit.INSTANCE;
            }
        }));
        helper.show();
    }
}
