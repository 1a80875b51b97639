/*
 * ArrayAdapter that keeps its suggestions in its own items list; getCount, getItem and getView all
 * read that list, so the superclass's storage is never shown. getFilter runs query for the typed
 * text, and publishResults then replaces items with the result and notifies the view. toText
 * supplies both the row text and the text placed in the field when a suggestion is chosen.
 */
package app.artist.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Drop-down adapter of an auto-complete field: the typed text is passed to query on the filter's
 * worker thread, and each item found is shown as the text toText makes of it.
 */
public final class FilterableSuggestionAdapter<T> extends ArrayAdapter<T> {
    /**
     * Declared to return any type; performFiltering casts its result to List<T> without a check.
     */
    private final Function1<String, ?> query;
    private final Function1<T, String> toText;
    /**
     * Changed only in publishResults, which Filter calls on the main thread; performFiltering
     * never touches it.
     */
    private final List<T> items = new ArrayList<>();

    public FilterableSuggestionAdapter(Context context, Function1<String, ?> query, Function1<T, String> toText) {
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.query = query;
        this.toText = toText;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the one-line drop-down row, and its text is then
        // replaced with toText's string instead of the item's toString.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(toText.invoke(getItem(position)));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            @SuppressWarnings("unchecked")
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint yields empty results with count 0, and publishing those
                // empties the list.
                if (constraint != null) {
                    List<T> found = (List<T>) query.invoke(constraint.toString());
                    results.values = found;
                    // A null list from query gets count 0.
                    results.count = found == null ? 0 : found.size();
                }
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Cleared first, so each publish replaces the previous suggestions instead of
                // adding to them.
                items.clear();
                if (results != null && results.values != null) {
                    items.addAll((List<T>) results.values);
                }
                // An empty result invalidates the data set; otherwise a change notification
                // redraws the rows.
                if (items.isEmpty()) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public CharSequence convertResultToString(Object resultValue) {
                // Using toText here makes the text placed in the field match the text shown in the
                // row.
                return toText.invoke((T) resultValue);
            }
        };
    }
}
