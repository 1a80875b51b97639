/*
 * Receives the date picked in a date dialog and routes it by mode, which is set by the constructor
 * used. A date picker view owner takes focus and forwards the date to that view's own listener. A
 * profile edit fragment owner turns on the save progress indicator, clears the birthday field's
 * error and stores the date as milliseconds in its view model's userId live data.
 */
package app.autocomplete;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.progress.ProgressTextView;
import com.torvevo.show4me.profile.client.general.custom.view.UserDatePickerView;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditFragment;

import java.util.Calendar;

import app.ui.util.DateFormatter;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    /**
     * Held as Object; each constructor pairs it with the mode whose branch casts it back to that
     * same type.
     */
    public final Object owner;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        switch (this.mode) {
            case 0: {
                UserDatePickerView datePickerView = (UserDatePickerView) this.owner;
                datePickerView.requestFocus();
                DatePickerDialog.OnDateSetListener onDateSetListener = datePickerView.getOnDateSetListener();
                if (onDateSetListener != null) {
                    onDateSetListener.onDateSet(view, year, month, day);
                }
                return;
            }
            default: {
                ProfileEditFragment fragment = (ProfileEditFragment) this.owner;
                View saveRoot = fragment.getView();
                ((ProgressTextView) (saveRoot == null ? null : saveRoot.findViewById(R.id.profileEditSavePb)))
                        .setActive(true);
                View birthdayRoot = fragment.getView();
                ((UserDatePickerView) (birthdayRoot != null ? birthdayRoot.findViewById(R.id.profileEditBirthday) : null))
                        .showError(false);
                androidx.lifecycle.MutableLiveData<Long> birthdayDate = fragment.getProfileEditViewModel().userId;
                Long timeInMillis;
                // The calendar starts from Calendar.getInstance, so only year, month and day
                // change, while the current time of day and the default time zone stay. Month is
                // zero-based, so month 0 is January. The time is built while holding the
                // DateFormatter.INSTANCE lock.
                synchronized (DateFormatter.INSTANCE) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    timeInMillis = calendar.getTimeInMillis();
                }
                birthdayDate.setValue(timeInMillis);
                return;
            }
        }
    }

    public DateSetListener(UserDatePickerView owner) {
        this.mode = 0;
        this.owner = owner;
    }

    public DateSetListener(ProfileEditFragment owner) {
        this.mode = 1;
        this.owner = owner;
    }
}
