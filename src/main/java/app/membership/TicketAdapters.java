/*
 * RecyclerView adapter and view holder that show a concert's ticket options. The adapter inflates
 * one item layout per holder. On each bind it fills title, description, stock, price, old price
 * and proceed label from a ConcertTicketModel. The holder resolves its child views lazily on first
 * access and keeps the current read-more layout listener. Each bind swaps that listener for a
 * fresh one sharing a new flag with the read-more click handler. Proceed clicks go through
 * ClickDispatcher with the bound model.
 */
package app.membership;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import java.util.List;

import app.valrivo.ClickDispatcher;
import app.checks.Checks;
import app.concert2.ConcertTicketModel;
import app.concert2.TicketStatus;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import app.util.LazyFactory;

public final class TicketAdapters {

    public static final class TicketListAdapter extends RecyclerView.Adapter<TicketViewHolder> {
        /**
         * Callback taking two strings and a double, handed to every holder this adapter creates.
         */
        public final Function3<String, Double, String, Unit> onAction;
        public final StringProvider stringProvider;
        /**
         * Stored as the given list, not a copy; bind reads it by position and getItemCount reads
         * its size.
         */
        public final List<ConcertTicketModel> tickets;

        public TicketListAdapter(List<ConcertTicketModel> ticketsList, StringProvider stringProvider, Function3<? super String, ? super Double, ? super String, Unit> onAction) {
            Checks.checkParameter(ticketsList, "ticketsList");
            Checks.checkParameter(stringProvider, "stringProvider");
            this.tickets = ticketsList;
            this.stringProvider = stringProvider;
            this.onAction = (Function3<String, Double, String, Unit>) onAction;
        }

        @Override
        public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Checks.checkParameter(parent, "parent");
            return new TicketViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_concert_ticket, false), this.stringProvider, this.onAction);
        }

        @Override
        public void onBindViewHolder(TicketViewHolder ticketViewHolder, int position) {
            Checks.checkParameter(ticketViewHolder, "holder");
            ConcertTicketModel concertTicketModel = this.tickets.get(position);
            Checks.checkParameter(concertTicketModel, "ticket");
            Object titleView = ticketViewHolder.titleLazy.getValue();
            Checks.checkValue(titleView, "<get-title>(...)");
            ((AppCompatTextView) titleView).setText(concertTicketModel.title);
            // Each bind gets a new flag, so a recycled holder starts from a cleared read-more
            // state, while old listeners and click handlers keep only their own flag.
            Ref.BooleanRef readMoreFlagRef = new Ref.BooleanRef();
            // Removing the previous listener first keeps one layout listener per holder. Otherwise
            // every rebind would add another, each posting its own visibility task.
            ticketViewHolder.getDescription().removeOnLayoutChangeListener(ticketViewHolder.readMoreLayoutListener);
            ticketViewHolder.readMoreLayoutListener = new ReadMoreLayoutListener(ticketViewHolder, readMoreFlagRef);
            ticketViewHolder.getDescription().addOnLayoutChangeListener(ticketViewHolder.readMoreLayoutListener);
            ticketViewHolder.getReadMore().setText(ticketViewHolder.stringProvider.getStringValue(R.string.post_content_text_read_more));
            // The read-more click handler shares readMoreFlagRef with the layout listener just
            // attached.
            ticketViewHolder.getReadMore().setOnClickListener(new ClickDispatcher(ticketViewHolder, readMoreFlagRef));
            // The text is set after the new listener is attached, so the layout pass that follows
            // the new description reaches that listener.
            ticketViewHolder.getDescription().setText(concertTicketModel.description);
            AppCompatTextView ticketsLeftView = (AppCompatTextView) ticketViewHolder.ticketsLeftLazy.getValue();
            Checks.checkValue(ticketsLeftView, "<get-ticketsLeft>(...)");
            // ticketsLeft is display text, while ticketsLeftCount drives visibility below.
            ticketsLeftView.setText(concertTicketModel.ticketsLeft);
            AppCompatTextView ticketsLeftView2 = (AppCompatTextView) ticketViewHolder.ticketsLeftLazy.getValue();
            Checks.checkValue(ticketsLeftView2, "<get-ticketsLeft>(...)");
            // A count above 0 shows the stock label, exactly 0 shows sold out, and a negative
            // count hides both.
            ViewUtils.setVisible(ticketsLeftView2, concertTicketModel.ticketsLeftCount > 0);
            AppCompatTextView ticketsSoldOutView = (AppCompatTextView) ticketViewHolder.ticketsSoldOutLazy.getValue();
            Checks.checkValue(ticketsSoldOutView, "<get-ticketsSoldOut>(...)");
            ViewUtils.setVisible(ticketsSoldOutView, concertTicketModel.ticketsLeftCount == 0);
            Object priceView = ticketViewHolder.priceLazy.getValue();
            Checks.checkValue(priceView, "<get-price>(...)");
            ((AppCompatTextView) priceView).setText(concertTicketModel.price);
            boolean z = false;
            String oldPrice = concertTicketModel.oldPrice;
            // A null oldPrice hides the old-price view. A non-null one sets its text and shows it.
            if (oldPrice != null) {
                AppCompatTextView oldPriceView = (AppCompatTextView) ticketViewHolder.oldPriceLazy.getValue();
                Checks.checkValue(oldPriceView, "<get-oldPrice>(...)");
                oldPriceView.setText(oldPrice);
                ViewUtils.setVisible(oldPriceView, true);
                z = true;
            }
            if (!z) {
                AppCompatTextView oldPriceView2 = (AppCompatTextView) ticketViewHolder.oldPriceLazy.getValue();
                Checks.checkValue(oldPriceView2, "<get-oldPrice>(...)");
                ViewUtils.setVisible(oldPriceView2, false);
            }
            // The label follows status: BUY_TICKET and PREORDER_TICKET map to their strings, and
            // any other status leaves the button text empty.
            TextView proceedBtn = ticketViewHolder.getProceedBtn();
            TicketStatus status = concertTicketModel.status;
            String str;
            switch (status) {
                case BUY_TICKET:
                    str = ticketViewHolder.stringProvider.getStringValue(R.string.crowd_fund_buy_ticket);
                    break;
                case PREORDER_TICKET:
                    str = ticketViewHolder.stringProvider.getStringValue(R.string.crowd_fund_preorder_ticket);
                    break;
                default:
                    str = "";
                    break;
            }
            proceedBtn.setText(str);
            // The enabled state comes only from isPreorderTicketEnable, independent of status and
            // stock.
            ticketViewHolder.getProceedBtn().setEnabled(concertTicketModel.isPreorderTicketEnable);
            // ClickDispatcher gets the holder and this bind's model, so after recycling a click
            // acts on the current ticket.
            ticketViewHolder.getProceedBtn().setOnClickListener(new ClickDispatcher(ticketViewHolder, concertTicketModel));
        }

        @Override
        public int getItemCount() {
            return this.tickets.size();
        }
    }

    /**
     * Holds the item's views behind lazies, plus the callback and strings. It is created once per
     * inflated item and rebound many times.
     */
    public static final class TicketViewHolder extends RecyclerView.ViewHolder {
        public static final int LAYOUT_ID = R.layout.item_concert_ticket;
        public static final int initialIndex;
        public final Function3<String, Double, String, Unit> action;
        public final Lazy descriptionLazy;
        public final Lazy oldPriceLazy;
        public final Lazy priceLazy;
        public final Lazy proceedBtnLazy;
        public final Lazy readMoreLazy;
        /**
         * Mutable: replaced on every bind, and the old value is what bind removes from the
         * description.
         */
        public View.OnLayoutChangeListener readMoreLayoutListener;
        public final StringProvider stringProvider;
        public final Lazy ticketsLeftLazy;
        public final Lazy ticketsSoldOutLazy;
        public final Lazy titleLazy;

        static {
            initialIndex = 0;
        }

        /**
         * Stores the strings and callback and sets up the lookups; only the sold-out view is
         * resolved right away.
         */
        public TicketViewHolder(View view, StringProvider stringProvider, Function3<? super String, ? super Double, ? super String, Unit> action) {
            super(view);
            Checks.checkParameter(stringProvider, "stringProvider");
            Checks.checkParameter(action, "action");
            this.stringProvider = stringProvider;
            this.action = (Function3<String, Double, String, Unit>) action;
            // NONE skips synchronization, so a lookup racing from two threads could run twice.
            // Holders are used from the thread that binds them.
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
            this.titleLazy = LazyFactory.lazy(mode, () -> (AppCompatTextView) view.findViewById(R.id.ticketTitleTv));
            this.descriptionLazy = LazyFactory.lazy(mode, () -> (AppCompatTextView) view.findViewById(R.id.ticketDescriptionTv));
            this.readMoreLazy = LazyFactory.lazy(mode, () -> (AppCompatTextView) view.findViewById(R.id.ticketReadMoreTv));
            this.ticketsLeftLazy = LazyFactory.lazy(mode, () -> (AppCompatTextView) view.findViewById(R.id.ticketsLeftTv));
            this.ticketsSoldOutLazy = LazyFactory.lazy(mode, () -> (AppCompatTextView) view.findViewById(R.id.ticketsSoldOutTv));
            this.priceLazy = LazyFactory.lazy(mode, () -> (AppCompatTextView) view.findViewById(R.id.ticketPriceTv));
            this.oldPriceLazy = LazyFactory.lazy(mode, () -> {
                // The strike-through flag is added to the existing paint flags, applied once on
                // first access.
                TextView oldPriceView = (AppCompatTextView) view.findViewById(R.id.ticketOldPriceTv);
                // Strike-through the previous price
                oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | 16);
                return oldPriceView;
            });
            this.proceedBtnLazy = LazyFactory.lazy(mode, () -> (AppCompatTextView) view.findViewById(R.id.proceedTv));
            // The sold-out text is the same for every ticket, so it is set once here instead of on
            // each bind, which resolves that lazy early.
            Object ticketsSoldOutView = this.ticketsSoldOutLazy.getValue();
            Checks.checkValue(ticketsSoldOutView, "<get-ticketsSoldOut>(...)");
            ((AppCompatTextView) ticketsSoldOutView).setText(stringProvider.getStringValue(R.string.sold_out));
        }

        /**
         * Each getter resolves its lazy on the first call and returns the same view afterwards.
         */
        public final AppCompatTextView getDescription() {
            Object value = this.descriptionLazy.getValue();
            Checks.checkValue(value, "<get-description>(...)");
            return (AppCompatTextView) value;
        }

        public final AppCompatTextView getProceedBtn() {
            Object value = this.proceedBtnLazy.getValue();
            Checks.checkValue(value, "<get-proceedBtn>(...)");
            return (AppCompatTextView) value;
        }

        public final AppCompatTextView getReadMore() {
            Object value = this.readMoreLazy.getValue();
            Checks.checkValue(value, "<get-readMore>(...)");
            return (AppCompatTextView) value;
        }
    }
}
