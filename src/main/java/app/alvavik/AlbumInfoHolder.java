/*
 * Binds the info row of the pledge details list: estimated date title and value, genres, and
 * whether the not-released note is visible. Child views come from lazy lookups created in the
 * constructor, which also writes default labels from the StringProvider. Only full binds change
 * the row. The class keeps the base bindPayload, which does nothing, so a payload update leaves
 * the row as it was last bound.
 */
package app.alvavik;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.concert2.AlbumItemModel;
import app.strings.StringProvider;
import app.ui2.ViewUtils;
import app.views.ViewHelper;

import com.torvevo.show4me.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumInfoHolder extends PledgeDetailsAdapter.PledgeDetailsViewHolder {
    public final Lazy estimateDateTitleView$delegate;
    public final Lazy estimateDateView$delegate;
    public final Lazy genresView$delegate;
    public final Lazy notReleasedView$delegate;

    @Override
    public void bind(AlbumItemModel albumItemModel) {
        // getItemViewType maps only InfoModel to INFO, and INFO is the only view type for which
        // the adapter creates this holder; any other model is rejected with its class in the
        // message.
        if (!(albumItemModel instanceof AlbumItemModel.InfoModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("InfoViewHolder. Wrong item type for holder. Expected AlbumPledgesModel.InfoModel, but was ", albumItemModel.getClass()));
        }
        Object value = this.estimateDateTitleView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-estimateDateTitle>(...)");
        ((AppCompatTextView) value).setText(((AlbumItemModel.InfoModel) albumItemModel).dateTitle);
        Object value2 = this.estimateDateView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-estimateDate>(...)");
        ((AppCompatTextView) value2).setText(((AlbumItemModel.InfoModel) albumItemModel).date);
        Object value3 = this.genresView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "<get-genres>(...)");
        ((AppCompatTextView) value3).setText(((AlbumItemModel.InfoModel) albumItemModel).genres);
        Object value4 = this.notReleasedView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "<get-notReleasedDescription>(...)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) value4;
        // Only visibility changes here; bind never writes this view's text, so a hidden note keeps
        // its contents for when it is shown again.
        ViewUtils.setVisible(appCompatTextView, ((AlbumItemModel.InfoModel) albumItemModel).shouldShowAlbumNotReleased);
    }

    public AlbumInfoHolder(View view, StringProvider stringProvider) {
        super(view);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.estimateDateTitleView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new InfoEstimateDateTitleLookup(view));
        this.estimateDateView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new InfoEstimateDateLookup(view));
        this.genresView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new InfoGenresLookup(view));
        this.notReleasedView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new InfoNotReleasedLookup(view));
        // Reading the delegate here forces its lookup already in the constructor. The label set
        // now is replaced with the model's dateTitle on every bind, so it shows only until the
        // first bind.
        Object value = this.estimateDateTitleView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-estimateDateTitle>(...)");
        ((AppCompatTextView) value).setText(stringProvider.getStringValue(R.string.estimated_date));
        // ViewHelper.findTextView also receives R.id.genresTitleTv. The view it returns is
        // cast and given the genre label.
        Object value2 = this.notReleasedView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-notReleasedDescription>(...)");
        ((AppCompatTextView) ViewHelper.findTextView(stringProvider, R.string.crowd_fund_album_not_released_description, (AppCompatTextView) value2, view, R.id.genresTitleTv)).setText(stringProvider.getStringValue(R.string.genre));
    }
}
