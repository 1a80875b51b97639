package com.torvevo.show4me.profile.client.general.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.autocomplete.DelayedFilterHandler;
import app.autocomplete.SuggestionTextWatcher;

/**
 * Auto-complete field that filters only once typing pauses, and remembers whether its text is a
 * picked suggestion: leaving the field without a pick clears it.
 */
public final class DelayAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public static final int DEFAULT_FLAGS = 0;
    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final long FILTER_DELAY_MILLIS = 750L;

    // The text is a picked suggestion.
    public boolean somethingSelected;
    // The next text change is the pick itself and keeps the selection.
    public boolean filterSuppressed;
    private boolean showSuggestions = true;
    private ItemSelectedStateChangeListener itemSelectedStateChangeListener;
    private SuggestionSelectedListener onSuggestionSelectedListener;
    private final DelayedFilterHandler handler = new DelayedFilterHandler(this);

    public interface ItemSelectedStateChangeListener {
        void onItemSelectedStateChanged(boolean selected);
    }

    public interface SuggestionSelectedListener {
        void onSuggestionSelected(AdapterView<?> parent, int position);
    }

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new SuggestionTextWatcher(this));
        setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus without a selection clears the typed text and turns filtering back on.
            if (!hasFocus && !somethingSelected) {
                setText("");
                filterSuppressed = false;
            }
        });
        // A pick marks the text as selected and keeps the coming text change from filtering.
        setOnItemClickListener((parent, view, position, id) -> {
            somethingSelected = true;
            filterSuppressed = true;
            if (itemSelectedStateChangeListener != null) {
                itemSelectedStateChangeListener.onItemSelectedStateChanged(true);
            }
            if (onSuggestionSelectedListener != null) {
                onSuggestionSelectedListener.onSuggestionSelected(parent, position);
            }
        });
    }

    // Called by DelayedFilterHandler when the delay has passed.
    public static void performSuperFiltering(DelayAutoCompleteTextView view, CharSequence text, int keyCode) {
        view.filterNow(text, keyCode);
    }

    private void filterNow(CharSequence text, int keyCode) {
        super.performFiltering(text, keyCode);
    }

    // Each keystroke restarts the delay, so only the text present when typing stops is filtered.
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        handler.removeMessages(MESSAGE_TEXT_CHANGED);
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_TEXT_CHANGED, keyCode, 0, text), FILTER_DELAY_MILLIS);
    }

    public final boolean getShowSuggestions() {
        return showSuggestions;
    }

    public final void setShowSuggestions(boolean showSuggestions) {
        this.showSuggestions = showSuggestions;
    }

    public final ItemSelectedStateChangeListener getItemSelectedStateChangeListener() {
        return itemSelectedStateChangeListener;
    }

    public final void setItemSelectedStateChangeListener(ItemSelectedStateChangeListener listener) {
        this.itemSelectedStateChangeListener = listener;
    }

    public final SuggestionSelectedListener getOnSuggestionSelectedListener() {
        return onSuggestionSelectedListener;
    }

    public final void setOnSuggestionSelectedListener(SuggestionSelectedListener listener) {
        this.onSuggestionSelectedListener = listener;
    }
}
