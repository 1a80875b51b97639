/*
 * An adapter for Author mention rows: MentionDelegate inflates and binds each row, and taps are
 * routed from the inherited listener to the caller's onItemClick callback.
 */
package suggestions;

import app.artist.list.ClickableListAdapter;
import kotlin.Unit;
import app.feed3.Author;
import kotlin.jvm.functions.Function1;
import app.model.AuthorMapper;
import app.strings.StringProvider;

import java.util.List;

public final class MentionAdapter extends ItemListAdapter<Author, MentionHolder> {
    public final Function1<Author, Unit> onItemClick;

    public MentionAdapter(
            StringProvider stringProvider,
            List<Author> items,
            AuthorMapper authorMapper,
            Function1<? super Author, Unit> onItemClick
    ) {
        super(items, new MentionDelegate(stringProvider, authorMapper));

        this.onItemClick = (Function1<Author, Unit>) onItemClick;

        // The click position is dropped; the tapped object is cast back to Author and passed to
        // the stored callback, which is assigned just above.
        listener = new ClickableListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                Author item = (Author) o;
                MentionAdapter.this.onItemClick.invoke(item);
            }
        };
    }
}
