/*
 * Inflates item_text_suggestion rows without attaching them to the parent, and binds a HashTag's
 * name and count into a TextSuggestionHolder.
 */
package suggestions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.list.ViewHolderBinder;

import com.torvevo.show4me.R;

import app.feed4.HashTag;

public final class TextSuggestionDelegate extends ViewHolderBinder<HashTag, TextSuggestionHolder> {

    @Override
    public TextSuggestionHolder createViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_text_suggestion, parent, false);
        return new TextSuggestionHolder(view);
    }

    @Override
    public void bind(HashTag item, TextSuggestionHolder viewHolder) {
        viewHolder.titleText.setText(item.name);
        // String.valueOf turns the count into text, so a number is shown as is instead of going to
        // the setText overload that treats an int as a resource id.
        viewHolder.countText.setText(String.valueOf(item.count));
    }
}
