package app.autocomplete;

import android.app.DatePickerDialog;
import android.content.Context;

import com.torvevo.show4me.profile.client.general.custom.view.UserDatePickerView;

import java.util.Calendar;
import kotlin.jvm.internal.Lambda;

public final class DatePickerDialogFactory extends Lambda implements ep.a_2 {

    public final Context context;
    public final UserDatePickerView view;

    /**
     * Builds a new dialog on each call, opened at the date held in the view's calendar. A picked
     * date goes back to the view: it takes focus, then its own set listener gets the date.
     */
    @Override
    public Object f() {
        DatePickerDialog.OnDateSetListener listener = (picker, year, month, day) -> {
            view.requestFocus();
            DatePickerDialog.OnDateSetListener onDateSetListener = view.getOnDateSetListener();
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(picker, year, month, day);
            }
        };
        // Focus moves to the view before the dialog appears.
        view.requestFocus();
        return new DatePickerDialog(
                context,
                listener,
                view.calendar.get(Calendar.YEAR),
                view.calendar.get(Calendar.MONTH),
                view.calendar.get(Calendar.DAY_OF_MONTH)
        );
    }

    public DatePickerDialogFactory(UserDatePickerView userDatePickerView, Context context) {
        super(0);
        this.view = userDatePickerView;
        this.context = context;
    }
}
