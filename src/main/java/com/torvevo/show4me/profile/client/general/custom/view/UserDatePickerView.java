package com.torvevo.show4me.profile.client.general.custom.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ErrorView;

import java.util.Calendar;

import app.autocomplete.DatePickerClickListener;
import app.autocomplete.DatePickerDialogFactory;

/**
 * Error field whose text is a date: a click opens a date picker at the held date and the picked
 * date goes to the set listener.
 */
public final class UserDatePickerView extends ErrorView {
    public Calendar calendar = Calendar.getInstance();
    private DatePickerDialog.OnDateSetListener onDateSetListener;
    private final DatePickerDialogFactory dialogFactory;

    public UserDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dialogFactory = new DatePickerDialogFactory(this, context);
    }

    // The field is shown disabled, so clicks land on this view: they open the picker, and the
    // error icon focuses the field before reporting the error click.
    @Override
    public void setContent(String title, String hint, String text, boolean enabled, int maxLength, int maxLines) {
        super.setContent(title, hint, text, enabled, maxLength, maxLines);
        setOnClickListener(new DatePickerClickListener(this, 1));
        findViewById(R.id.view_user_edittext_error).setOnClickListener(new DatePickerClickListener(this, 0));
    }

    public static void onDateViewClick(UserDatePickerView view, View clicked) {
        ((DatePickerDialog) view.dialogFactory.f()).show();
    }

    public final void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public final void showError(boolean visible) {
        setErrorVisible(visible);
    }

    public final DatePickerDialog.OnDateSetListener getOnDateSetListener() {
        return onDateSetListener;
    }

    public final void setOnDateSetListener(DatePickerDialog.OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }
}
