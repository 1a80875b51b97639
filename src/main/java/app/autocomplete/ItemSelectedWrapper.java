/*
 * Adapts a Kotlin two-argument function to the suggestion-selected listener. The adapter view and
 * the position, boxed as an Integer, are passed straight through, and the function's Unit result
 * is discarded.
 */
package app.autocomplete;

import android.widget.AdapterView;

import com.torvevo.show4me.profile.client.general.custom.view.DelayAutoCompleteTextView;

import kotlin.jvm.functions.Function2;

public final class ItemSelectedWrapper implements DelayAutoCompleteTextView.SuggestionSelectedListener {

    public final Function2<AdapterView<?>, Integer, kotlin.Unit> listener;

    public ItemSelectedWrapper(Function2<? super AdapterView<?>, ? super Integer, kotlin.Unit> function2) {
        this.listener = (Function2<AdapterView<?>, Integer, kotlin.Unit>) function2;
    }

    @Override
    public void onSuggestionSelected(AdapterView<?> parent, int position) {
        listener.invoke(parent, position);
    }
}
