/*
 * Shows the info row of a concert screen. The constructor sets the fixed section titles once and
 * turns on strike-through for the old price. bind then fills the per-concert values each time the
 * holder is reused. The date title depends on whether the date is only estimated. The old price
 * appears only when the item carries one.
 */
package app.concert4;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevo.show4me.R;

import app.concert2.ConcertItem;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

/**
 * Concert info row: date (estimated or exact), venue, tickets count, days to go and price; a
 * discounted price also shows the old price struck through.
 */
public final class InfoViewHolder extends ConcertAdapter.ConcertViewHolder {
    /**
     * Resolves the fixed titles in the constructor and the date title in each bind.
     */
    public final StringProvider stringProvider;

    public InfoViewHolder(View view, StringProvider stringProvider) {
        super(view);
        this.stringProvider = stringProvider;
        ((AppCompatTextView) view.findViewById(R.id.titleTv)).setText(stringProvider.getStringValue(R.string.info));
        ((AppCompatTextView) view.findViewById(R.id.venueTitleTv)).setText(stringProvider.getStringValue(R.string.venue));
        ((AppCompatTextView) view.findViewById(R.id.daysToGoTitleTv)).setText(stringProvider.getStringValue(R.string.days_to_go));
        ((AppCompatTextView) view.findViewById(R.id.priceTitleTv)).setText(stringProvider.getStringValue(R.string.price));
        // Adds strike-through to the flags the view already has, so any other paint flags stay in
        // place.
        AppCompatTextView oldPrice = view.findViewById(R.id.oldPriceTv);
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void bind(ConcertItem item) {
        // The adapter must hand this holder an InfoModel; any other item fails at once instead of
        // showing a half-filled row.
        if (!(item instanceof ConcertItem.InfoModel)) {
            throw new IllegalArgumentException("ConcertAdapter. Wrong item type for InfoViewHolder. Expected ConcertContainer.InfoModel, but was " + item.getClass());
        }
        ConcertItem.InfoModel info = (ConcertItem.InfoModel) item;
        ((AppCompatTextView) itemView.findViewById(R.id.estimateDateTitleTv))
                .setText(stringProvider.getStringValue(info.isEstimatedDate ? R.string.estimated_date : R.string.date_and_time));
        ((AppCompatTextView) itemView.findViewById(R.id.estimateDateTv)).setText(info.date);
        ((AppCompatTextView) itemView.findViewById(R.id.venueTv)).setText(info.venue);
        ((AppCompatTextView) itemView.findViewById(R.id.ticketsCountTv)).setText(info.ticketsCount);
        ((AppCompatTextView) itemView.findViewById(R.id.daysToGoTv)).setText(String.valueOf(info.daysToGo));
        ((AppCompatTextView) itemView.findViewById(R.id.priceTv)).setText(info.price);
        // The text is set on every bind and visibility is set each time as well. A recycled row
        // therefore never keeps an earlier concert's old price: a null or empty oldPrice hides the
        // view, and a value such as "25 $" shows it.
        AppCompatTextView oldPrice = itemView.findViewById(R.id.oldPriceTv);
        oldPrice.setText(info.oldPrice);
        ViewUtils.setVisible(oldPrice, info.oldPrice != null && !info.oldPrice.isEmpty());
    }
}
