/*
 * Provides a multi-autocomplete field whose tokens are separated by commas, with leading spaces
 * trimmed from each token. Suggestions are filtered on the token that ends at the cursor. A chosen
 * suggestion replaces that token and is followed by ", " unless selectedPreferences holds exactly
 * two entries. Validation walks the tokens from the end, removing empty ones and fixing invalid
 * ones. UserPreferencesView forwards its list getter and listener setter to this view.
 */
package com.torvevo.show4me.profile.client.general.edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.QwertyKeyListener;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import profile.edit.listeners.SuggestionAdapter;

import java.util.ArrayList;
import java.util.List;

import app.feed3.NamedEntity;

public final class PreferencesChooserView extends AppCompatMultiAutoCompleteTextView {
    public static final int DEFAULT_STATE = 0;
    /**
     * getSelectedPreferences hands out this same list. Its size decides whether appendSeparator
     * adds a separator.
     */
    public final ArrayList<NamedEntity> selectedPreferences = new ArrayList<>();
    public String currentText = "";
    public SuggestionAdapter preferenceHelper;
    public OnPreferencesChangedListener preferencesListener;
 

    // Walks the comma-separated tokens from the end, dropping empty ones and fixing invalid ones.
    @Override
    public void performValidation() {
        AutoCompleteTextView.Validator v = getValidator();
        if (v == null) {
            return;
        }
        Editable editable = getText();
        // cc marks the end of the part not yet validated. Each pass moves cc to the current
        // token's start, which is strictly smaller, so the loop ends.
        int cc = getText().length();
        while (cc > 0) {
            int searchEnd = cc;
            // Trailing spaces and then one comma are stepped over, so the search starts inside the
            // token before the separator.
            while (searchEnd > 0 && editable.charAt(searchEnd - 1) == ' ') {
                searchEnd--;
            }
            if (searchEnd > 0 && editable.charAt(searchEnd - 1) == ',') {
                searchEnd--;
            }
            int tokenStart = findTokenStart(editable, searchEnd);
            // The token end is found by scanning forward from tokenStart to the next comma, or to
            // the end of the text if there is none. For "rock, jazz", the first pass gets "jazz"
            // (6..10) and moves cc to 6. The second pass steps back over the space and comma to 4
            // and gets "rock" (0..4).
            int tokenEnd = editable.length();
            int i = tokenStart;
            int countdown = tokenEnd - i;
            while (true) {
                if (!(countdown > 0)) {
                    break;
                }
                if (!(editable.charAt(i) == ',')) {
                    i++;
                    countdown--;
                } else {
                    tokenEnd = i;
                    break;
                }
            }
            CharSequence subtext = editable.subSequence(tokenStart, tokenEnd);
            if (TextUtils.isEmpty(subtext)) {
                // An empty token is deleted together with everything up to cc, including its
                // trailing separator.
                editable.replace(tokenStart, cc, "");
                cc = tokenStart;
            } else if (v.isValid(subtext)) {
                cc = tokenStart;
            } else {
                CharSequence fixtext = v.fixText(subtext);
                CharSequence fixText = appendSeparator(fixtext);
                // The whole range from tokenStart to cc is replaced, so the old separator is
                // swapped for the one appendSeparator adds.
                editable.replace(tokenStart, cc, fixText);
                cc = tokenStart;
            }
        }
    }

    public interface OnPreferencesChangedListener {
        void onPreferenceAdded(NamedEntity preference);
        void onPreferenceRemoved(NamedEntity preference);
    }

    public PreferencesChooserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    // Start of the token ending at the cursor: after the previous comma, skipping leading spaces.
    public final int findTokenStart(CharSequence text, int cursor) {
        int start = 0;
        int i = cursor;
        int countdown = i;

        while (true) {
            if (!(countdown > 0)) {
                break;
            } else if (!(text.charAt(i - 1) != ',')) {
                start = i;
                break;
            } else {
                i -= 1;
                countdown -= 1;
            }
        }

        i = start;
        while (true) {
            if (!(i < cursor)) {
                break;
            }

            if (!(text.charAt(i) == ' ')) {
                break;
            } else {
                i += 1;
            }
        }

        return i;
    }

    // Appends ", " unless two preferences are selected or the text already ends with a comma.
    public final CharSequence appendSeparator(CharSequence text) {
        if (selectedPreferences.size() != 2) {
            int length = text.length();
            while (true) {
                boolean flag;
                if (length > 0) {
                    flag = true;
                } else {
                    flag = false;
                }

                if (!flag) {
                    break;
                } else if (text.charAt(length - 1) != ' ') {
                    break;
                } else {
                    length -= 1;
                }
            }

            if (!(length > 0 && text.charAt(length - 1) == ',')) {
                return text + ", ";
            }
        }

        return text;
    }

    @Override
    public boolean enoughToFilter() {
        Editable text = getText();
        int end = getSelectionEnd();
        if (end < 0)
            return false;

        return ((end - findTokenStart(text, end)) >= this.getThreshold());
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return MultiAutoCompleteTextView.class.getName();
    }

    public final List<NamedEntity> getSelectedPreferences() {
        return selectedPreferences;
    }
 

    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        if (enoughToFilter()) {
            int end = getSelectionEnd();
            int start = findTokenStart(text, end);
            performFiltering(text, start, end, keyCode);
        } else {
            dismissDropDown();
            Filter filter = getFilter();
            if (filter != null) {
                filter.filter(null);
            }
        }
    }

    @Override
    public void performFiltering(CharSequence text, int start, int end, int keyCode) {
        // getFilter() comes from the adapter, so an adapter must be set before filtering reaches
        // this point.
        getFilter().filter(text.subSequence(start, end), this);
    }
 

    @Override
    public void replaceText(CharSequence text) {
        if (text != null) {
            // Clearing composing text first keeps the input method's pending composition from
            // overlapping the replaced range.
            clearComposingText();
            final int end = getSelectionEnd();
            Editable editable = getText();
            final int start = findTokenStart(editable, end);
            editable = getText();
            final String original = TextUtils.substring(editable, start, end);
            // Marks the range with its original text so the key listener can treat the replacement
            // as one edit.
            QwertyKeyListener.markAsReplaced(editable, start, end, original);
            editable.replace(start, end, appendSeparator(text));
        }
    }

    public final void setOnPreferencesChangedListener(OnPreferencesChangedListener listener) {
        preferencesListener = listener;
    }
}
