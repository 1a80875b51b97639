/*
 * Inflates view_user_suggestion into this vertical LinearLayout and configures its
 * DelayAutoCompleteTextView: title, filterable adapter, typing threshold and a selection callback.
 * The static configure fills in the threshold default and then calls the instance configure.
 * setText and setSomethingSelected act on the same edit text, which is looked up again on each
 * call.
 */
package com.torvevo.show4me.profile.client.general.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import app.autocomplete.ItemSelectedWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Titled field that suggests values while typing; the value counts only when picked from the
 * suggestions.
 */
public final class UserSuggestionView extends LinearLayout {

    public UserSuggestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_user_suggestion, this, true);
    }

    // Substitutes the default for every argument whose bit is set in defaultsMask: threshold 2,
    // AutoCompleteTextView's own default.
    public static <T extends ListAdapter & Filterable> void configure(UserSuggestionView view, String title, T adapter,
            Function2<? super AdapterView<?>, ? super Integer, Unit> onSelected, int threshold, int defaultsMask) {
        // Only bit 8 is checked; the other bits leave their arguments as passed. For example, mask
        // 8 with threshold 5 gives 2, and mask 0 with threshold 5 gives 5.
        view.configure(title, adapter, onSelected, (defaultsMask & 8) != 0 ? 2 : threshold);
    }

    public final <T extends ListAdapter & Filterable> void configure(String title, T adapter,
            Function2<? super AdapterView<?>, ? super Integer, Unit> onSelected, int threshold) {
        ((AppCompatTextView) findViewById(R.id.viewTitle)).setText(title);
        DelayAutoCompleteTextView editText = getAutoCompleteEditText();
        editText.setAdapter(adapter);
        // AutoCompleteTextView treats a threshold of 0 or less as 1, so filtering starts after at
        // least one typed character.
        editText.setThreshold(threshold);
        // The Kotlin callback is wrapped in ItemSelectedWrapper so the edit text can call it when
        // a suggestion is picked.
        editText.setOnSuggestionSelectedListener(new ItemSelectedWrapper(onSelected));
    }

    /**
     * The view is not cached, so this is a findViewById and a cast on every call; it relies on the
     * inflation done in the constructor.
     */
    public final DelayAutoCompleteTextView getAutoCompleteEditText() {
        return (DelayAutoCompleteTextView) findViewById(R.id.view_user_suggestion_edittext);
    }

    // Shows a value without opening the suggestions.
    public final void setText(CharSequence text) {
        getAutoCompleteEditText().setText(text, false);
    }

    public final void setSomethingSelected(boolean selected) {
        // Writes the edit text's public flag directly; nothing else is updated here.
        getAutoCompleteEditText().somethingSelected = selected;
    }
}
