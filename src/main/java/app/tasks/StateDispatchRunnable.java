package app.tasks;

import app.concert2.AlbumItem;
import app.concert2.ConcertItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Posted 300 ms after a FAQ answer (an album's or a concert's) is expanded: reports the question's item to its holder's click action. */
public final class StateDispatchRunnable implements Runnable {
    public final Function1<Object, Unit> action;
    public final Object item;

    public StateDispatchRunnable(app.albumdetails.FaqQuestionViewHolder holder, AlbumItem item) {
        this.action = (Function1) holder.onItemClick;
        this.item = item;
    }

    public StateDispatchRunnable(app.concert4.FaqQuestionViewHolder holder, ConcertItem item) {
        this.action = (Function1) holder.onQuestionClick;
        this.item = item;
    }

    @Override
    public void run() {
        this.action.invoke(this.item);
    }
}
