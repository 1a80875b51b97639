/*
 * Shows a titled text field with an error icon that can be hidden automatically when the user
 * edits. setContent fills the title, text, hint, enabled state and limits, then hides the error.
 * The text-change callback is attached once. Afterwards, when an error is showing and
 * hideErrorOnEdit is true, any edit hides it. setContentWithDefaults maps a bitmask of "use
 * default" flags onto setContent's arguments.
 */
package com.torvevo.show4me.common.client.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.lifecycle.StyleableAttrs;
import app.click.ClickDispatcher;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class ErrorView extends ConstraintLayout {
    public static final int DEFAULT_FLAGS;
    public boolean showingError;
    public boolean hideErrorOnEdit;
    public ErrorClickListener errorClickListener;
    private boolean textCallbackAdded;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ErrorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ErrorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_user_edit_text, this, true);
        // Automatic hiding is on by default.
        this.hideErrorOnEdit = true;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ErrorView, defStyleAttr, 0);
        // Attribute index 0 gives the maximum length; when it is absent the value is -1, so no
        // length filter is installed.
        setMaxTextLength(typedArray.getInteger(0, -1));
        typedArray.recycle();
    }

    // substitutes the default value for every argument whose bit is set in defaultsMask
    public static void setContentWithDefaults(ErrorView view, String title, String hint, String text, boolean enabled, int maxLength, int maxLines, int defaultsMask, Object marker) {
        // Example: a mask of 0x30 replaces maxLength with -1 and maxLines with 1 and passes the
        // other values through. The title is passed as given whatever the mask.
        view.setContent(title, (defaultsMask & 2) != 0 ? "" : hint, (defaultsMask & 4) != 0 ? "" : text, (defaultsMask & 8) != 0 ? true : enabled,
                (defaultsMask & 0x10) != 0 ? -1 : maxLength, (defaultsMask & 0x20) != 0 ? 1 : maxLines);
    }

    public void setContent(String title, String hint, String text, boolean enabled, int maxLength, int maxLines) {
        ((AppCompatTextView) findViewById(R.id.viewTitle)).setText(title);
        ((AppCompatEditText) findViewById(R.id.viewText)).setText(text);
        ((AppCompatEditText) findViewById(R.id.viewText)).setHint(hint);
        ((AppCompatEditText) findViewById(R.id.viewText)).setEnabled(enabled);
        ((AppCompatEditText) findViewById(R.id.viewText)).setClickable(true);
        // Set before the length filter, because single-line mode also changes the input type.
        setMaxLines(maxLines);
        setMaxTextLength(maxLength);
        AppCompatEditText appCompatEditText = (AppCompatEditText) findViewById(R.id.viewText);
        // The callback is attached once, after the first setText, so the initial text does not count as an edit.
        if (!this.textCallbackAdded) {
            ViewExtensionsKt.addTextChangedCallback(appCompatEditText, new TextEditedCallback());
            this.textCallbackAdded = true;
        }
        ((AppCompatEditText) findViewById(R.id.viewText)).setHintTextColor(ContextCompat.getColor(getContext(), R.color.primary_text_inactive_color));
        ((ImageView) findViewById(R.id.view_user_edittext_error)).setOnClickListener(new ClickDispatcher(this));
        // Any error icon is hidden on every setContent call, as are any edits done by setText
        // above.
        setErrorVisible(false);
        AppCompatEditText appCompatEditText2 = (AppCompatEditText) findViewById(R.id.viewText);
        ViewExtensionsKt.bindEditTextClick(this, appCompatEditText2);
    }

    public final AppCompatEditText getEditText() {
        AppCompatEditText appCompatEditText = (AppCompatEditText) findViewById(R.id.viewText);
        return appCompatEditText;
    }

    public final boolean getHideErrorOnEdit() {
        return this.hideErrorOnEdit;
    }

    public final ErrorClickListener getOnErrorClickListener() {
        return this.errorClickListener;
    }

    private final void setMaxLines(int maxLines) {
        ((AppCompatEditText) findViewById(R.id.viewText)).setMaxLines(maxLines);
        if (maxLines == 1) {
            ((AppCompatEditText) findViewById(R.id.viewText)).setInputType(96);
        }
    }

    private final void setMaxTextLength(int maxLength) {
        // A negative length leaves the current filters in place; otherwise they are all replaced
        // with one LengthFilter.
        if (maxLength < 0) {
            return;
        }
        ((AppCompatEditText) findViewById(R.id.viewText)).setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Shares its field with setOnErrorClickListener, so whichever runs last wins.
     */
    public final void setErrorClickListener(ErrorClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    public final void setErrorVisible(boolean visible) {
        this.showingError = visible;
        ((ImageView) findViewById(R.id.view_user_edittext_error)).setVisibility(visible ? 0 : 8);
    }

    public final void setHideErrorOnEdit(boolean hideErrorOnEdit) {
        this.hideErrorOnEdit = hideErrorOnEdit;
    }

    public final void setOnErrorClickListener(ErrorClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    /**
     * Changes only the flag, not the icon; to change both, use setErrorVisible.
     */
    public final void setShowingError(boolean showingError) {
        this.showingError = showingError;
    }

    public interface ErrorClickListener {
        void onClick();
    }

    public final class TextEditedCallback extends Lambda implements Function1 {
        public TextEditedCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object text) {
            // Edits hide the icon only while an error is flagged and automatic hiding is enabled.
            if (showingError && getHideErrorOnEdit()) {
                setErrorVisible(false);
            }
            return Unit.INSTANCE;
        }
    }
}
