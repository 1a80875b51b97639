/*
 * Sets the visibility of a ticket view holder's read-more view, as a Runnable, from a flag and a
 * shared BooleanRef captured at creation.
 */
package app.membership;

import app.ui2.ViewUtils;

public final class ReadMoreVisibilityTask implements Runnable {
    public final TicketAdapters.TicketViewHolder presenter;
    public final boolean showReadMore;
    public final kotlin.jvm.internal.Ref.BooleanRef readMoreState;

    public ReadMoreVisibilityTask(
        TicketAdapters.TicketViewHolder presenter,
        boolean showReadMore,
        kotlin.jvm.internal.Ref.BooleanRef readMoreState
    ) {
        this.presenter = presenter;
        this.showReadMore = showReadMore;
        this.readMoreState = readMoreState;
    }

    /**
     * Shows the "read more" view when requested and it has not been shown yet.
     */
    @Override public final void run() {
        // The BooleanRef is read when the task runs, not when it is created, so a change made to
        // it before then is seen. The view is visible only for showReadMore true and element
        // false.
        ViewUtils.setVisible(presenter.getReadMore(), showReadMore && !readMoreState.element);
    }
}
