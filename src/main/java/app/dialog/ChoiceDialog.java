/*
 * Shows a list of menu items as rows in a bottom-sheet dialog and reports which one is tapped.
 * showOptions builds a BottomSheetDialogHelper whose bind step inflates one row per option, sets
 * its title and an optional tinted icon, and attaches a ClickDispatcher holding this object and
 * that item. Cancelling the sheet calls cancelAction. The bound dialog is kept in the dialog field
 * so dismiss() can close it. Both callbacks default to shared do-nothing objects, so callers may
 * leave them unset.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

import app.valrivo.ClickDispatcher;
import app.ui2.MenuItemModel;
import app.ui2.ViewUtils;

import java.util.List;

public final class ChoiceDialog<T extends MenuItemModel> {
    public final Context context;
    /**
     * Runs when the sheet is cancelled; replace it before showOptions to react to cancellation.
     */
    public ep.a_2<kotlin.Unit> cancelAction = EmptyDialogAction.INSTANCE;
    /**
     * Assigned during showOptions' bind step; dismiss() reads it, so dismiss() must not be called
     * before showOptions.
     */
    public BottomSheetDialog dialog;
    public kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onItemSelected = NoOpItemSelected.INSTANCE;

    public final void dismiss() {
        this.dialog.dismiss();
    }

    public final void setOnItemSelected(kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @SuppressLint({"InflateParams"})
    public final void showOptions(final List<? extends T> options) {
        (new BottomSheetDialogHelper(this.context, R.layout.bottomsheet_dialog_choice, new ep.p_2() {
            @Override
            public Object l(Object dialogValue, Object dialogViewValue) {
                BottomSheetDialog dialog = (BottomSheetDialog)dialogValue;
                View dialogView = (View)dialogViewValue;
                ViewGroup optionsContainer = (ViewGroup)dialogView.findViewById(R.id.dialogChoiceOptionsContainer);
                LayoutInflater inflater = LayoutInflater.from(ChoiceDialog.this.context);

                // An empty list gives a sheet with no rows.
                for (MenuItemModel item : options) {
                    View itemView = inflater.inflate(R.layout.bottomsheet_dialog_choice_item, null);
                    TextView titleView = (TextView)itemView.findViewById(R.id.dialogChoiceItemTv);
                    titleView.setText(item.getTitle());
                    if (item.getIcon() != null) {
                        Integer icon = item.getIcon();
                        Integer iconTint = item.getIconTint();
                        // An item with an icon but no tint of its own falls back to the
                        // black_opacity_32 color resource.
                        Integer tint = iconTint == null ? R.color.black_opacity_32 : iconTint.intValue();
                        ViewUtils.setCompoundDrawablesWithBounds(
                                titleView,
                                icon,
                                null,
                                null,
                                null
                        );
                        ViewUtils.setCompoundDrawableTints(
                                titleView,
                                tint,
                                null,
                                null,
                                null
                        );
                    }

                    // Each row has its own listener holding this dialog and its item, so a click
                    // reports that exact item.
                    itemView.setOnClickListener(
                            new ClickDispatcher(ChoiceDialog.this, item)
                    );
                    optionsContainer.addView(itemView);
                }

                dialog.setOnCancelListener(cancelled -> ChoiceDialog.this.cancelAction.invoke());
                // The dialog is stored while binding, before show() displays it.
                ChoiceDialog.this.dialog = dialog;
                return kotlin.Unit.INSTANCE;
            }
        })).show();
    }

    public ChoiceDialog(Context context) {
        this.context = context;
    }
}
