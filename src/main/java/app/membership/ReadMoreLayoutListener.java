/*
 * Layout-change listener that decides whether a ticket description runs past seven lines. It then
 * posts a ReadMoreVisibilityTask carrying that result and the read-more flag shared with the same
 * bind's click handler.
 */
package app.membership;

import android.text.Layout;
import android.view.View;

import app.checks.Checks;
import kotlin.jvm.internal.Ref;
import app.model.ViewExtensionsKt;

public final class ReadMoreLayoutListener implements View.OnLayoutChangeListener {
    public final Ref.BooleanRef readMoreState;
    public final TicketAdapters.TicketViewHolder viewHolder;

    public ReadMoreLayoutListener(TicketAdapters.TicketViewHolder ticketViewHolder, Ref.BooleanRef isTicketReadMoreShown) {
        this.viewHolder = ticketViewHolder;
        this.readMoreState = isTicketReadMoreShown;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        TicketAdapters.TicketViewHolder ticketViewHolder = this.viewHolder;
        Ref.BooleanRef readMoreFlagRef = this.readMoreState;
        Checks.checkParameter(ticketViewHolder, "this$0");
        Checks.checkParameter(readMoreFlagRef, "$isTicketReadMoreShown");
        boolean isMoreThanAllowedLines = false;
        // A layout with zero width or zero height leaves the result false without reading the text
        // layout.
        if (!(top == bottom || left == right)) {
            Layout descriptionLayout = ticketViewHolder.getDescription().getLayout();
            Boolean exceedsLines;
            // The text Layout is null until the view has been laid out; in that case null goes to
            // orFalse instead of a line count.
            if (descriptionLayout == null) {
                exceedsLines = null;
            } else {
                exceedsLines = descriptionLayout.getLineCount() > 7;
            }
            isMoreThanAllowedLines = ViewExtensionsKt.orFalse(exceedsLines);
        }
        // Posting runs the task on the next animation frame rather than inside this layout
        // callback.
        ticketViewHolder.getDescription().postOnAnimation(new ReadMoreVisibilityTask(ticketViewHolder, isMoreThanAllowedLines, readMoreFlagRef));
    }
}
