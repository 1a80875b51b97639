/*
 * Maps a clicked ConcertItem to its index in the adapter's current list and passes that index to
 * onPositionClick. indexOf uses equals, so it gives -1 for an item no longer in the list and the
 * first match when equal items repeat.
 */
package app.concert4;

import app.concert2.ConcertItem;
import kotlin.jvm.internal.Lambda;

public final class ScrollToItemListener extends Lambda implements ep.l_2 {
    public final ConcertAdapter adapter;

    public ScrollToItemListener(ConcertAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object d(Object obj) {
        ConcertItem concertItem = (ConcertItem) obj;
        this.adapter.onPositionClick.d(this.adapter.getCurrentList().indexOf(concertItem));
        return kotlin.Unit.INSTANCE;
    }
}
