/*
 * Sends a click on a concert tile to one of three static handlers on
 * ConcertsFeedAdapter.ConcertViewHolder. The handler is chosen by an integer fixed at
 * construction, together with the holder and concert the listener was built for.
 */
package app.post.feed;

import app.model.ConcertContent;

import android.view.View;

public final class ConcertClickListener implements View.OnClickListener {
    public final int type;
    public final ConcertsFeedAdapter.ConcertViewHolder holder;
    public final ConcertContent.ConcertModel item;

    public ConcertClickListener(ConcertsFeedAdapter.ConcertViewHolder concertViewHolder, ConcertContent.ConcertModel concertModel, int i) {
        this.type = i;
        this.holder = concertViewHolder;
        this.item = concertModel;
    }

    @Override
    public final void onClick(View view) {
        // bindConcert passes 0 for live concerts, 1 for held ones and 2 for dated ones; any other
        // value goes to the same handler as 2.
        switch (this.type) {
            case 0:
                ConcertsFeedAdapter.ConcertViewHolder.bindConcert$lambda$4(this.holder, this.item, view);
                return;
            case 1:
                ConcertsFeedAdapter.ConcertViewHolder.bindConcert$lambda$3(this.holder, this.item, view);
                return;
            default:
                ConcertsFeedAdapter.ConcertViewHolder.bindConcert$lambda$2(this.holder, this.item, view);
                return;
        }
    }
}
