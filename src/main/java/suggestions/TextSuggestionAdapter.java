/*
 * An adapter for HashTag suggestion rows, drawn by the dependency-free TextSuggestionDelegate,
 * that forwards each tapped HashTag to the caller's onItemClick.
 */
package suggestions;

import app.artist.list.ClickableListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.feed4.HashTag;

import java.util.List;

public final class TextSuggestionAdapter extends ItemListAdapter<HashTag, TextSuggestionHolder> {
    public final Function1<HashTag, Unit> onItemClick;

    public TextSuggestionAdapter(
            List<HashTag> items,
            Function1<? super HashTag, Unit> onItemClick
    ) {
        super(items, new TextSuggestionDelegate());

        this.onItemClick = (Function1<HashTag, Unit>) onItemClick;

        // The position argument is ignored; only the item, cast to HashTag, reaches the callback
        // stored above.
        listener = new ClickableListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                HashTag item = (HashTag) o;
                TextSuggestionAdapter.this.onItemClick.invoke(item);
            }
        };
    }
}
