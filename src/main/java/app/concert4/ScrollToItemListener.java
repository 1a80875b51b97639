package app.concert4;

import app.concert2.ConcertItem;

public final class ScrollToItemListener extends fp.j_2 implements ep.l_2 {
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
