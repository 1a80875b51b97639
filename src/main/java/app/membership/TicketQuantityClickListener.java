/*
 * Steps a concert ticket count down or up by one. The count lives in an IntRef passed in, so a
 * minus listener and a plus listener built with the same IntRef change one count. After each
 * accepted change the listener writes the new number to the counter view and asks QuantityControls
 * to refresh the total price and both buttons. The constructor used sets the direction; the two
 * differ only in where ticket and countView sit in the argument list.
 */
package app.membership;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.concert2.ConcertTicketModel;

import kotlin.jvm.internal.Ref;

public final class TicketQuantityClickListener implements View.OnClickListener {
    // 0 decreases the count, 1 increases it.
    public final int mode;
    public final Ref.IntRef ticketsCount;
    public final AppCompatTextView countView;
    public final QuantityControls controls;
    public final ConcertTicketModel ticket;
    public final AppCompatTextView ticketPrice;
    public final AppCompatTextView minusBtn;
    public final AppCompatTextView plusBtn;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TextView counter = this.countView;
                int count = this.ticketsCount.element;
                // Never goes below 1: at 1 a tap does nothing, and at 3 it becomes 2.
                if (count > 1) {
                    // The assignment inside valueOf stores the new count before it is shown, so
                    // the calls below read the updated value.
                    counter.setText(String.valueOf(this.ticketsCount.element = count - 1));
                    QuantityControls.setTotalPrice(this.controls, this.ticket.oneTicketPrice, this.ticketsCount.element, this.ticket.currency, this.ticketPrice);
                    QuantityControls.updateQuantityButtons(this.controls, this.ticketsCount.element, this.ticket.ticketsLeftCount, this.minusBtn, this.plusBtn);
                }
                return;
            }
            default: {
                TextView counter = this.countView;
                int count = this.ticketsCount.element;
                // Capped by both the tickets left and 9: with 5 left a count of 5 stays at 5, and
                // with 20 left it stops at 9.
                if (count < this.ticket.ticketsLeftCount && count < 9) {
                    counter.setText(String.valueOf(this.ticketsCount.element = count + 1));
                    QuantityControls.setTotalPrice(this.controls, this.ticket.oneTicketPrice, this.ticketsCount.element, this.ticket.currency, this.ticketPrice);
                    QuantityControls.updateQuantityButtons(this.controls, this.ticketsCount.element, this.ticket.ticketsLeftCount, this.minusBtn, this.plusBtn);
                }
                return;
            }
        }
    }

    public TicketQuantityClickListener(Ref.IntRef ticketsCount, AppCompatTextView countView, QuantityControls controls,
            ConcertTicketModel ticket, AppCompatTextView ticketPrice, AppCompatTextView minusBtn, AppCompatTextView plusBtn) {
        this.mode = 0;
        this.ticketsCount = ticketsCount;
        this.countView = countView;
        this.controls = controls;
        this.ticket = ticket;
        this.ticketPrice = ticketPrice;
        this.minusBtn = minusBtn;
        this.plusBtn = plusBtn;
    }

    public TicketQuantityClickListener(Ref.IntRef ticketsCount, ConcertTicketModel ticket, QuantityControls controls,
            AppCompatTextView countView, AppCompatTextView ticketPrice, AppCompatTextView minusBtn, AppCompatTextView plusBtn) {
        this.mode = 1;
        this.ticketsCount = ticketsCount;
        this.ticket = ticket;
        this.controls = controls;
        this.countView = countView;
        this.ticketPrice = ticketPrice;
        this.minusBtn = minusBtn;
        this.plusBtn = plusBtn;
    }
}
