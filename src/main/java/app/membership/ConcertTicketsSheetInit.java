/*
 * Binds the sheet that lists a concert's ticket types. Given the dialog and its view, it sets the
 * title string and fills a RecyclerView with the concert's tickets through TicketListAdapter. The
 * adapter gets a ConcertTicketsAction, so picking a ticket closes this sheet and opens the
 * purchase sheet. The sheet is then set to the expanded state with collapsing skipped, and a
 * BottomSheetExpandCallback is attached to its behavior.
 */
package app.membership;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

import app.concert2.ConcertItem;
import app.concert2.ConcertTicketModel;
import app.strings.StringProvider;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ConcertTicketsSheetInit extends Lambda implements ep.p_2 {
    public final StringProvider stringProvider;
    public final ConcertItem.HeaderModel concert;
    public final kotlin.jvm.functions.Function4<Integer, String, Double, String, kotlin.Unit> onPurchase;

    public ConcertTicketsSheetInit(
        StringProvider stringProvider,
        ConcertItem.HeaderModel concert,
        kotlin.jvm.functions.Function4<? super Integer, ? super String, ? super Double, ? super String, kotlin.Unit> onPurchase
    ) {
        super(2);
        this.stringProvider = stringProvider;
        this.concert = concert;
        this.onPurchase = (kotlin.jvm.functions.Function4<Integer, String, Double, String, kotlin.Unit>) onPurchase;
    }

    @Override
    public Object l(Object dialogValue, Object dialogViewValue) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogValue;
        View dialogView = (View) dialogViewValue;

        AppCompatTextView titleView = dialogView.findViewById(R.id.dialogTitleTv);
        titleView.setText(this.stringProvider.getStringValue(R.string.crowd_fund_choose_ticket));

        RecyclerView ticketsRecycler = dialogView.findViewById(R.id.ticketsRv);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        ticketsRecycler.setHasFixedSize(true);

        List<ConcertTicketModel> tickets = this.concert.tickets;
        StringProvider stringProvider = this.stringProvider;
        ConcertTicketsAction ticketAction = new ConcertTicketsAction(
                dialog, dialogView, stringProvider, this.concert, this.onPurchase
        );
        TicketAdapters.TicketListAdapter adapter = new TicketAdapters.TicketListAdapter(tickets, stringProvider, ticketAction);
        ticketsRecycler.setAdapter(adapter);

        BottomSheetBehavior behavior = dialog.getBehavior();
        // The 3 is BottomSheetBehavior.STATE_EXPANDED, so the list opens fully expanded.
        behavior.setState(3);
        behavior.setSkipCollapsed(true);

        BottomSheetBehavior behavior2 = dialog.getBehavior();
        // Both behavior and behavior2 come from dialog.getBehavior(), which returns the dialog's
        // single behavior, so the callback is given the same behavior it is registered on.
        behavior.addBottomSheetCallback(new BottomSheetExpandCallback(behavior2));
        return kotlin.Unit.INSTANCE;
    }
}
