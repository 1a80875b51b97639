/*
 * Watches the text of a delayed autocomplete view and reacts only after each edit, and only while
 * the view shows suggestions. An edit normally clears the view's selected-suggestion state and
 * tells the state listener that it is now false.
 */
package app.autocomplete;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvevo.show4me.profile.client.general.custom.view.DelayAutoCompleteTextView;

public final class SuggestionTextWatcher implements TextWatcher {

    public final DelayAutoCompleteTextView autoCompleteView;

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after
    ) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count
    ) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (autoCompleteView.getShowSuggestions()) {
            // filterSuppressed lets exactly one edit pass without clearing the selection. That
            // edit resets the flag, so the next edit clears the selection as usual.
            if (autoCompleteView.filterSuppressed) {
                autoCompleteView.filterSuppressed = false;
            } else {
                autoCompleteView.somethingSelected = false;
                DelayAutoCompleteTextView.ItemSelectedStateChangeListener listener = autoCompleteView.getItemSelectedStateChangeListener();
                // The state listener is optional; with none set, only the flag changes.
                if (listener != null) listener.onItemSelectedStateChanged(false);
            }
        }
    }

    public SuggestionTextWatcher(DelayAutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }
}
