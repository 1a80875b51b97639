/*
 * Binds one pledge row showing a title and an amount. Child views are found through Lazy delegates
 * created in the constructor, with no locking. bind checks the item type, writes both texts, and
 * sets or clears the row's click listener depending on whether the concert is online. bindPayload
 * rewrites only the two texts and leaves the listener alone.
 */
package app.concert.pledges;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import app.valrivo.ClickDispatcher;
import app.concert2.ConcertDetailModel;

import kotlin.LazyKt;

public final class PledgeViewHolder extends PledgeDetailsAdapter.DetailsViewHolder {
    public static final int LAYOUT_ID = com.torvevo.show4me.R.layout.item_cf_pledge;
    public static final int pledgeViewType = 0;
    public final NavController navController;
    public final kotlin.Lazy pledgeAmount$delegate;
    public final kotlin.Lazy pledgeContainer$delegate;
    public final kotlin.Lazy pledgeTitle$delegate;

    public PledgeViewHolder(View view, NavController navController) {
        super(view);
        this.navController = navController;
        kotlin.LazyThreadSafetyMode lazyThreadSafetyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.pledgeContainer$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PledgeContainerLookup(view));
        this.pledgeTitle$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PledgeTitleLookup(view));
        this.pledgeAmount$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PledgeAmountLookup(view));
    }

    private final AppCompatTextView getPledgeTitle() {
        Object value = this.pledgeTitle$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatTextView getPledgeAmount() {
        Object value = this.pledgeAmount$delegate.getValue();
        return (AppCompatTextView) value;
    }

    @Override // app.concert.pledges.PledgeDetailsAdapter.DetailsViewHolder
    public void bind(ConcertDetailModel item) {
        // A null item fails instanceof and throws NullPointerException from item.getClass() rather
        // than IllegalArgumentException.
        if (!(item instanceof ConcertDetailModel.PledgeModel)) {
            throw new IllegalArgumentException("PledgeViewHolder. Wrong item type for holder. Expected ConcertPledgesModel.PledgeModel, but was " + item.getClass());
        }
        ConcertDetailModel.PledgeModel pledgeModel = (ConcertDetailModel.PledgeModel) item;
        getPledgeAmount().setText(pledgeModel.amount);
        getPledgeTitle().setText(pledgeModel.title);
        // Rows for online concerts clear any listener set on this itemView by an earlier bind.
        if (!pledgeModel.isOnlineConcert) {
            // A new ClickDispatcher gets the bound item and this holder on every bind, so taps act
            // on the model of the latest bind.
            this.itemView.setOnClickListener(new ClickDispatcher(item, this));
        } else {
            this.itemView.setOnClickListener(null);
        }
    }

    @Override // app.concert.pledges.PledgeDetailsAdapter.DetailsViewHolder
    public void bindPayload(ConcertDetailModel item) {
        // Items that are not PledgeModel are ignored here instead of throwing as bind does, and
        // the click listener set by the last bind stays in place.
        if (item instanceof ConcertDetailModel.PledgeModel) {
            ConcertDetailModel.PledgeModel pledgeModel = (ConcertDetailModel.PledgeModel) item;
            getPledgeAmount().setText(pledgeModel.amount);
            getPledgeTitle().setText(pledgeModel.title);
        }
    }
}
