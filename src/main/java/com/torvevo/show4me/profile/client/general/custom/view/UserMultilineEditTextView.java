package com.torvevo.show4me.profile.client.general.custom.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import app.autocomplete.CharacterCounterFocusListener;
import app.autocomplete.CharacterCounterUpdater;
import app.model.ViewExtensionsKt;

/**
 * Titled multi-line text field. With a length limit it can show, while focused, how many
 * characters remain; inside a scrolling screen a long text scrolls in the field itself.
 */
public final class UserMultilineEditTextView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public UserMultilineEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_user_multiline_edit_text, this, true);
    }

    // Substitutes the default for every argument whose bit is set in defaultsMask: text "",
    // showCounter false, maxLength -1 (no limit), scrollInside true.
    public static void configure(UserMultilineEditTextView view, String title, String hint, String text, boolean showCounter, int maxLength, boolean scrollInside, int defaultsMask) {
        view.configure(title, hint, (defaultsMask & 4) != 0 ? "" : text, (defaultsMask & 8) != 0 ? false : showCounter,
                (defaultsMask & 0x10) != 0 ? -1 : maxLength, (defaultsMask & 0x20) != 0 ? true : scrollInside);
    }

    public final void configure(String title, String hint, String text, boolean showCounter, int maxLength, boolean scrollInside) {
        ((AppCompatTextView) findViewById(R.id.viewTitle)).setText(title);
        AppCompatEditText editText = getEditText();
        editText.setHint(hint);
        editText.setText(text);
        if (maxLength >= 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // Added after the text is set, so the counter follows later edits.
            ViewExtensionsKt.addTextChangedCallback(editText, new CharacterCounterUpdater(this, maxLength));
        }
        View.OnFocusChangeListener focusListener = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener(new CharacterCounterFocusListener(focusListener != null ? focusListener : (v, hasFocus) -> { },
                this, showCounter && maxLength >= 0));
        if (scrollInside) {
            editText.setOnTouchListener((v, event) -> {
                // Only a focused field with more than 4 lines keeps the gesture from the
                // parent, so shorter text still lets the surrounding container scroll.
                if (editText.hasFocus() && editText.getLineCount() > 4 && v != null && v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // Release the parent once the finger is lifted (pointer index masked off).
                    if (event != null && (event.getAction() & 255) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the text field still run its own touch handling.
                return false;
            });
        }
    }

    public final AppCompatEditText getEditText() {
        return (AppCompatEditText) findViewById(R.id.viewMultilineText);
    }
}
