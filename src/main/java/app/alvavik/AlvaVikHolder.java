/*
 * Binds one pledge row, a title and an amount, found through two unsynchronized lazy lookups. A
 * full bind writes both texts. A payload bind rewrites only the amount, so the title shown stays
 * the one from the last full bind.
 */
package app.alvavik;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.concert2.AlbumItemModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AlvaVikHolder extends PledgeDetailsAdapter.PledgeDetailsViewHolder {
    public final Lazy amountView$delegate;
    public final Lazy titleView$delegate;

    @Override
    public void bind(AlbumItemModel albumItemModel) {
        // The adapter creates this holder only for PLEDGE rows, and getItemViewType gives PLEDGE
        // only to PledgeModel.
        if (!(albumItemModel instanceof AlbumItemModel.PledgeModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("PledgeViewHolder. Wrong item type for holder. Expected AlbumPledgesModel.PledgeModel, but was ", albumItemModel.getClass()));
        }
        Object value = this.titleView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-titleTv>(...)");
        ((AppCompatTextView) value).setText(((AlbumItemModel.PledgeModel) albumItemModel).title);
        Object value2 = this.amountView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-amountTv>(...)");
        ((AppCompatTextView) value2).setText(((AlbumItemModel.PledgeModel) albumItemModel).amount);
    }

    /**
     * Unlike bind, which throws, this method silently ignores models of other types.
     */
    @Override
    public void bindPayload(AlbumItemModel albumItemModel) {
        if (albumItemModel instanceof AlbumItemModel.PledgeModel) {
            Object value = this.amountView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-amountTv>(...)");
            ((AppCompatTextView) value).setText(((AlbumItemModel.PledgeModel) albumItemModel).amount);
        }
    }

    public AlvaVikHolder(View view) {
        super(view);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.titleView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PledgeTitleLookup(view));
        this.amountView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new PledgeAmountLookup(view));
    }
}
