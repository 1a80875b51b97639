/*
 * Binds a concert info row: a date title, the date, the venue and a tickets-not-available notice.
 * The constructor wraps each child lookup in an unsynchronized Lazy, then resolves the date title
 * and the tickets notice at once and writes starting labels. bind later replaces the date title
 * text and sets the remaining views from an InfoModel.
 */
package app.concert.pledges;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.concert2.ConcertDetailModel;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import app.views.ViewHelper;

import com.torvevo.show4me.R;

import kotlin.LazyKt;

public final class InfoViewHolder extends PledgeDetailsAdapter.DetailsViewHolder {
    public final StringProvider stringProvider;
    public final kotlin.Lazy estimateDate$delegate;
    public final kotlin.Lazy estimateDateTitle$delegate;
    public final kotlin.Lazy ticketsNotAvailable$delegate;
    public final kotlin.Lazy venue$delegate;

    public InfoViewHolder(View view, StringProvider stringProvider) {
        super(view);
        this.stringProvider = stringProvider;
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.estimateDateTitle$delegate = LazyKt.lazy(lazyThreadSafetyMode, new EstimateDateTitleLookup(view));
        this.estimateDate$delegate = LazyKt.lazy(lazyThreadSafetyMode, new EstimateDateLookup(view));
        this.venue$delegate = LazyKt.lazy(lazyThreadSafetyMode, new VenueLookup(view));
        this.ticketsNotAvailable$delegate = LazyKt.lazy(lazyThreadSafetyMode, new TicketsNotAvailableLookup(view));
        // This starting label is replaced on every bind by the choice in bind, so it only shows
        // before the first bind.
        getEstimateDateTitle().setText(stringProvider.getStringValue(R.string.estimated_date));
        // Reading the getter here forces the tickets lookup during construction; its view and the
        // venueTitleTv id go to ViewHelper.findTextView, whose result is cast and given the venue
        // string.
        AppCompatTextView ticketsNotAvailable = getTicketsNotAvailable();
        ((AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.crowd_fund_concert_tickets_not_available, ticketsNotAvailable, view, R.id.venueTitleTv)).setText(stringProvider.getStringValue(R.string.venue));
    }

    private final AppCompatTextView getEstimateDateTitle() {
        Object value = this.estimateDateTitle$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getEstimateDate() {
        Object value = this.estimateDate$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getVenue() {
        Object value = this.venue$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getTicketsNotAvailable() {
        Object value = this.ticketsNotAvailable$delegate.getValue();
        return (AppCompatTextView) value;
    }

    @Override // app.concert.pledges.PledgeDetailsAdapter.DetailsViewHolder
    public void bind(ConcertDetailModel item) {
        // A null item throws NullPointerException from item.getClass() while the message is built,
        // not IllegalArgumentException.
        if (!(item instanceof ConcertDetailModel.InfoModel)) {
            throw new IllegalArgumentException("InfoViewHolder. Wrong item type for holder. Expected ConcertPledgesModel.InfoModel, but was " + item.getClass());
        }
        ConcertDetailModel.InfoModel infoModel = (ConcertDetailModel.InfoModel) item;
        // isEstimatedDate true picks the estimated_date string; false picks date_and_time.
        getEstimateDateTitle().setText(this.stringProvider.getStringValue(infoModel.isEstimatedDate ? R.string.estimated_date : R.string.date_and_time));
        getEstimateDate().setText(infoModel.date);
        getVenue().setText(infoModel.venue);
        // bind only toggles the notice's visibility and never sets its text.
        ViewUtils.setVisible(getTicketsNotAvailable(), infoModel.shouldShowTicketsNotAvailable);
    }
}
