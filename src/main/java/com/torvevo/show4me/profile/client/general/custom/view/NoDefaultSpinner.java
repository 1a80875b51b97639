/*
 * Wraps every non-null adapter in PromptAdapter and then resets both selection positions to
 * INVALID_POSITION. PromptAdapter passes each call to the wrapped adapter, except when the
 * position is negative. In that case getView builds a plain TextView holding the spinner's prompt,
 * and getItem, getItemId and getItemViewType return null, INVALID_ROW_ID and
 * IGNORE_ITEM_VIEW_TYPE.
 */
package com.torvevo.show4me.profile.client.general.custom.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.lang.reflect.Method;

/**
 * Spinner that may show no item: a new adapter selects nothing, and a selection of -1 shows the
 * prompt instead of an item.
 */
public final class NoDefaultSpinner extends AppCompatSpinner {

    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // A null adapter is passed on unwrapped, and the positions below are reset in that case
        // too.
        super.setAdapter(adapter == null ? null : new PromptAdapter(adapter));
        // AbsSpinner selects the first item of a new adapter; its position setters are not
        // public, so they are reached by reflection.
        try {
            // Looked up on AdapterView, where both methods are declared; getDeclaredMethod does
            // not search subclasses or superclasses.
            Method setNext = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            Method setSelected = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setNext.setAccessible(true);
            setSelected.setAccessible(true);
            // Both the current and the pending position are cleared, so neither one is left
            // pointing at item 0.
            setNext.invoke(this, INVALID_POSITION);
            setSelected.invoke(this, INVALID_POSITION);
        } catch (ReflectiveOperationException e) {
            // A failed lookup or call becomes an unchecked exception, so setAdapter fails instead
            // of leaving the first item selected.
            throw new IllegalStateException(e);
        }
    }

    private final class PromptAdapter implements SpinnerAdapter {
        private final SpinnerAdapter adapter;

        PromptAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView on each call, with convertView ignored, so the prompt does not take
            // the wrapped adapter's item styling.
            if (position < 0) {
                TextView prompt = new TextView(getContext());
                prompt.setText(getPrompt());
                return prompt;
            }
            return adapter.getView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Drop-down rows come from the wrapped adapter's item range, so positions are passed
            // on unchecked.
            return adapter.getDropDownView(position, convertView, parent);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            // The count does not include the prompt, so the prompt never appears as a list row.
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < 0 ? null : adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position < 0 ? INVALID_ROW_ID : adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // IGNORE_ITEM_VIEW_TYPE keeps the prompt view out of view recycling, so it is never
            // reused for a real item.
            return position < 0 ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
