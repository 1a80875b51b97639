/*
 * Binds the header row of the pledge details list: album title, artists, up to three state labels,
 * a funding progress bar and a funded text. Each child view is found through a lookup object
 * wrapped in an unsynchronized Kotlin lazy, so findViewById runs once per view on first use and
 * the views must be touched from one thread. A full bind fills everything. A payload bind goes
 * through bindHeader alone and leaves the progress bar and funded text as they were. The
 * constructor also sets the fixed album label from the StringProvider.
 */
package app.alvavik;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import app.concert2.AlbumItemModel;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CheckPointProgressBar;

import app.valrivo.ClickDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumHeaderHolder extends PledgeDetailsAdapter.PledgeDetailsViewHolder {
    /**
     * Same layout that PledgeDetailsAdapter inflates for the HEADER view type.
     */
    public static final int LAYOUT_ID = R.layout.item_cf_album_pledge_details_header;
    public static final int DEFAULT_INDEX = 0;
    public final Lazy artistsView$delegate;
    public final Lazy cancelledStateView$delegate;
    public final NavController navController;
    public final Lazy fundProgressBar$delegate;
    public final Lazy fundedView$delegate;
    public final Lazy heldStateView$delegate;
    public final Lazy titleView$delegate;
    public final Lazy newStateView$delegate;

    @Override
    public void bind(AlbumItemModel albumItemModel) {
        // The adapter creates this holder only for the HEADER view type, and getItemViewType
        // returns HEADER only for HeaderModel, so any other type here means the two mappings
        // disagree; the message names the actual class.
        if (!(albumItemModel instanceof AlbumItemModel.HeaderModel)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("HeaderViewHolder. Wrong item type for holder. Expected AlbumPledgesModel.HeaderModel, but was ", albumItemModel.getClass()));
        }
        AlbumItemModel.HeaderModel headerModel = (AlbumItemModel.HeaderModel) albumItemModel;
        // bindHeader writes the parts that payload updates also refresh; the lines after it are
        // written only on a full bind.
        bindHeader(headerModel);
        Object value = this.fundProgressBar$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-fundPb>(...)");
        CheckPointProgressBar checkPointProgressBar = (CheckPointProgressBar) value;
        // Both amounts are narrowed to int by cast before reaching the bar. For example, a goal of
        // 1000 with 250 funded draws the bar a quarter full.
        checkPointProgressBar.setMax((int) headerModel.fundingGoal);
        checkPointProgressBar.setProgress((int) headerModel.funded);
        Object value2 = this.fundedView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-fundedTv>(...)");
        ((AppCompatTextView) value2).setText(headerModel.fundedInfo);
    }

    @Override
    public void bindPayload(AlbumItemModel albumItemModel) {
        if (albumItemModel instanceof AlbumItemModel.HeaderModel) {
            bindHeader((AlbumItemModel.HeaderModel) albumItemModel);
        }
    }

    /**
     * Shared by bind and bindPayload, so this method holds everything a payload update refreshes:
     * title, click listener, artists and the three state labels.
     */
    public final void bindHeader(AlbumItemModel.HeaderModel headerModel) {
        Object value = this.titleView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-title>(...)");
        ((AppCompatTextView) value).setText(headerModel.title);
        Object value2 = this.titleView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-title>(...)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) value2;
        // A new listener is built on every call, so a recycled holder's click carries the model
        // now shown rather than the one it was first bound with.
        appCompatTextView.setOnClickListener(new ClickDispatcher(this, headerModel));
        Object value3 = this.artistsView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "<get-artists>(...)");
        ((AppCompatTextView) value3).setText(headerModel.artist);
        // Each album state label is shown only when the model carries its text
        String str = headerModel.state.newState;
        // The three checks are independent, so any combination of labels can be visible at once,
        // from none to all three.
        if (str != null) {
            Object value4 = this.newStateView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value4, "<get-albumNewState>(...)");
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) value4;
            ViewUtils.setVisible(appCompatTextView2, true);
            Object value5 = this.newStateView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value5, "<get-albumNewState>(...)");
            ((AppCompatTextView) value5).setText(str);
        } else {
            // Hiding leaves the old text in the view; it is replaced the next time this state is
            // non-null.
            ViewUtils.setVisible((AppCompatTextView) this.newStateView$delegate.getValue(), false);
        }
        String str2 = headerModel.state.cancelledState;
        if (str2 != null) {
            Object value6 = this.cancelledStateView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value6, "<get-albumCancelledState>(...)");
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) value6;
            ViewUtils.setVisible(appCompatTextView3, true);
            Object value7 = this.cancelledStateView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value7, "<get-albumCancelledState>(...)");
            ((AppCompatTextView) value7).setText(str2);
        } else {
            ViewUtils.setVisible((AppCompatTextView) this.cancelledStateView$delegate.getValue(), false);
        }
        String str3 = headerModel.state.heldState;
        if (str3 != null) {
            Object value8 = this.heldStateView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value8, "<get-albumHeldState>(...)");
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) value8;
            ViewUtils.setVisible(appCompatTextView4, true);
            Object value9 = this.heldStateView$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value9, "<get-albumHeldState>(...)");
            ((AppCompatTextView) value9).setText(str3);
        } else {
            ViewUtils.setVisible((AppCompatTextView) this.heldStateView$delegate.getValue(), false);
        }
    }

    public AlbumHeaderHolder(View view, NavController navController2, StringProvider stringProvider) {
        super(view);
        this.navController = navController2;
        // NONE means no lock is taken on first access, so the delegates depend on the holder being
        // used from a single thread. The album label below is looked up directly, once, because
        // bind never changes it.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.titleView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AlbumTitleViewLookup(view));
        this.artistsView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AlbumArtistsViewLookup(view));
        this.fundProgressBar$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AlbumFundProgressLookup(view));
        this.fundedView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AlbumFundedViewLookup(view));
        this.newStateView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AlbumNewStateLookup(view));
        this.cancelledStateView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AlbumCancelledStateLookup(view));
        this.heldStateView$delegate = LazyKt.lazy(lazyThreadSafetyMode, new AlbumHeldStateLookup(view));
        ((AppCompatTextView) view.findViewById(R.id.alvaVikDetailsAlbumTitleTv)).setText(stringProvider.getStringValue(R.string.music_album));
    }
}
