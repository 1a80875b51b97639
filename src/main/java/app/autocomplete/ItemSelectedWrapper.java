package app.autocomplete;

import android.widget.AdapterView;

import com.torvevo.show4me.profile.client.general.custom.view.DelayAutoCompleteTextView;

import app.functions2.p_2;

public final class ItemSelectedWrapper implements DelayAutoCompleteTextView.SuggestionSelectedListener {

    public final p_2<AdapterView<?>, Integer, kotlin.Unit> listener;

    public ItemSelectedWrapper(p_2<? super AdapterView<?>, ? super Integer, kotlin.Unit> function2) {
        // The cast drops the wildcards. The function is only ever called with an AdapterView and a
        // boxed position.
        this.listener = (p_2<AdapterView<?>, Integer, kotlin.Unit>) function2;
    }

    @Override
    public void onSuggestionSelected(AdapterView<?> parent, int position) {
        listener.l(parent, position);
    }
}
