/*
 * Builds a bottom-sheet dialog from a layout resource the first time it is needed, then shows it.
 * On the first show(), the lazy initializer inflates the layout and passes the dialog and view to
 * onBind to fill in. It then starts the sheet collapsed with a zero peek height. A
 * ShowOnLayoutListener on the content view expands the sheet after the first layout and restores
 * the saved peek height. A BottomSheetStateCallback requests one more layout once the sheet
 * reaches the expanded state.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;
import kotlin.LazyKt;

public class BottomSheetDialogHelper {

    public final Context context;
    public final int layoutRes;
    /**
     * Called with the new dialog and its inflated view, before the sheet behavior is configured,
     * so subclasses and callers can fill in content and listeners.
     */
    public final kotlin.jvm.functions.Function2<BottomSheetDialog, View, kotlin.Unit> onBind;
    /**
     * Built on the first getValue() only, so onBind runs at most once per helper and later show()
     * calls reuse the same dialog.
     */
    public final kotlin.Lazy dialog = LazyKt.lazy(new ep.a_2() {
        @Override
        public Object f() {
            BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.DialogStyle);
            int layout = layoutRes;
            View view = LayoutInflater.from(context).inflate(layout, null);
            dialog.setContentView(view);

            // onBind runs after setContentView, so findViewById on either the dialog or the view
            // can reach the inflated content.
            onBind.invoke(dialog, view);
            dialog.getBehavior().disableShapeAnimations();
            dialog.setDismissWithAnimation(true);
            // Saved before it is set to zero below, so the layout listener can put the original
            // value back.
            int peekHeight = dialog.getBehavior().getPeekHeight();

            // Start collapsed with no peek height; the layout listener expands it and restores the peek height
            dialog.getBehavior().setPeekHeight(0, false);
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);

            // add on layout change listener
            View contentView = dialog.findViewById(android.R.id.content);
            // Without a content view no layout listener is added, so nothing expands the sheet
            // after its first layout.
            if (contentView != null) {
                contentView.addOnLayoutChangeListener(
                        new ShowOnLayoutListener(dialog, peekHeight)
                );
            }

            BottomSheetBehavior behavior = dialog.getBehavior();
            behavior.addBottomSheetCallback(new BottomSheetStateCallback(dialog));
            return dialog;
        }
    });

    public final void show() {
        // Calling show() again reopens the same dialog with its already-bound content.
        BottomSheetDialog dialog = (BottomSheetDialog) this.dialog.getValue();
        dialog.show();
    }

    public BottomSheetDialogHelper(
        Context context,
        int layoutRes,
        kotlin.jvm.functions.Function2<? super BottomSheetDialog, ? super View, kotlin.Unit> onBind
    ) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.onBind = (kotlin.jvm.functions.Function2<BottomSheetDialog, View, kotlin.Unit>) onBind;
    }
}
