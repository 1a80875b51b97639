/*
 * Click listener for a date picker view whose behavior is fixed by the mode given at construction.
 * Mode 0 moves focus to the view's text field and then notifies the view's error click listener.
 * Any other mode hands the click to the view's static date-click handler.
 */
package app.autocomplete;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ErrorView;
import com.torvevo.show4me.profile.client.general.custom.view.UserDatePickerView;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int mode;
    public final UserDatePickerView datePickerView;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                ((AppCompatEditText) this.datePickerView.findViewById(R.id.viewText)).requestFocus();
                ErrorView.ErrorClickListener onErrorClickListener = this.datePickerView.getOnErrorClickListener();
                // The error listener is optional; when none is set, only the focus moves.
                if (onErrorClickListener != null) {
                    onErrorClickListener.onClick();
                }
                return;
            }
            default:
                UserDatePickerView.onDateViewClick(this.datePickerView, v);
                return;
        }
    }

    public DatePickerClickListener(UserDatePickerView userDatePickerView, int i) {
        this.mode = i;
        this.datePickerView = userDatePickerView;
    }
}
