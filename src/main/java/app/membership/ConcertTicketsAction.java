/*
 * Handles the choice of one ticket type from the ticket-list sheet. Given the ticket's uuid, price
 * and currency, it closes the list dialog and opens a new bottom sheet from
 * dialog_buy_concert_ticket. That sheet is bound by TicketSheetBinder, which receives the concert,
 * the strings, a fresh QuantityControls and a TicketPurchaseAction. The purchase action later
 * forwards a quantity, together with the captured ticket data, to onPurchase.
 */
package app.membership;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvevo.show4me.R;

import app.concert2.ConcertItem;
import app.dialog.BottomSheetDialogHelper;
import app.strings.StringProvider;
import kotlin.jvm.internal.Lambda;

public final class ConcertTicketsAction extends Lambda implements ep.q_2 {
    public final BottomSheetDialog dialog;
    public final View dialogView;
    public final StringProvider stringProvider;
    public final ConcertItem.HeaderModel concert;
    public final kotlin.jvm.functions.Function4<Integer, String, Double, String, kotlin.Unit> onPurchase;

    public ConcertTicketsAction(
        BottomSheetDialog dialog,
        View dialogView,
        StringProvider stringProvider,
        ConcertItem.HeaderModel concert,
        kotlin.jvm.functions.Function4<? super Integer, ? super String, ? super Double, ? super String, kotlin.Unit> onPurchase
    ) {
        // The 3 is the arity given to Kotlin's Lambda base, matching the three arguments of k.
        super(3);
        this.dialog = dialog;
        this.dialogView = dialogView;
        this.stringProvider = stringProvider;
        this.concert = concert;
        this.onPurchase = (kotlin.jvm.functions.Function4<Integer, String, Double, String, kotlin.Unit>) onPurchase;
    }

    @Override
    public Object k(Object ticketUuidValue, Object priceValue, Object ticketCurrencyValue) {
        String ticketUuid = (String) ticketUuidValue;
        // Reading the price through Number accepts any boxed numeric type, for example an Integer
        // 20 becomes 20.0.
        double price = ((Number) priceValue).doubleValue();
        String ticketCurrency = (String) ticketCurrencyValue;

        // The list sheet is dismissed before the purchase sheet is built, so the two are not shown
        // at the same time.
        this.dialog.dismiss();

        // A new QuantityControls for each selection, so quantity state does not carry over from
        // one ticket type to the next.
        QuantityControls ticketState = new QuantityControls();
        Context context = this.dialogView.getContext();
        TicketPurchaseAction purchaseAction = new TicketPurchaseAction(
                this.onPurchase, ticketUuid, price, ticketCurrency
        );
        new BottomSheetDialogHelper(
                context,
                R.layout.dialog_buy_concert_ticket,
                new TicketSheetBinder(
                        this.concert, this.stringProvider, ticketState, ticketUuid, purchaseAction
                )
        ).show();

        return kotlin.Unit.INSTANCE;
    }
}
