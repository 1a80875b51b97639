/*
 * Binds the album header row of the details list: title and artists, preorder and purchased
 * buttons, the funding bar, and the applause, comments, repost and share buttons. Each child view
 * is found by a nested Lookup lambda the first time its Lazy is read, then reused;
 * LazyThreadSafetyMode.NONE does no locking, so reads must stay on one thread. Click and applause
 * handlers are small lambda classes that keep this holder and the current model and reach
 * viewModel, navController and stringProvider through its public fields. bind requires a
 * HeaderModel and throws otherwise, while bindPayload ignores any other item type.
 */
package app.albumdetails;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.navigation.NavController;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CheckPointProgressBar;
import com.torvevo.show4me.common.client.views.ImageTextView;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;
import com.torvevo.show4me.interaction.client.views.ApplauseView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.concert2.AlbumItem;
import app.membership.BuyAlbumDialogs;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

public final class HeaderViewHolder extends AlbumDetailsAdapter.ItemViewHolder {
    /**
     * Each view Lazy below wraps one Lookup lambda: the first getValue() runs findViewById on the
     * item view, and later reads return that same widget without searching again.
     */
    public final Lazy applauseBtnLazy;
    public final Lazy artistsLazy;
    public final Lazy commentsBtnLazy;
    public final Lazy fundProgressLazy;
    public final Lazy fundedTextLazy;
    /**
     * Holds a BuyAlbumDialogs that BuyAlbumDialogsInitializer builds on the first getValue(), so
     * one instance exists per holder.
     */
    public final Lazy helperLazy;
    /**
     * Public so that NavigateToAlraLio and NavigateToAlraLioWithFlag can navigate through the
     * holder they keep.
     */
    public final NavController navController;
    public final Lazy preorderStateLazy;
    public final Lazy purchasedBtnLazy;
    public final Lazy repostBtnLazy;
    public final Lazy shareBtnLazy;
    /**
     * Public because PreorderPayAction reads the preorder label through it, and it is also handed
     * to the applause button on every social bind.
     */
    public final StringProvider stringProvider;
    public final Lazy titleLazy;
    /**
     * Shared with the applause, preorder and reload lambdas, which all call into this one view
     * model through the holder.
     */
    public final CfAlbumDetailsViewModel viewModel;

    /**
     * Factory for helperLazy; every invoke makes a fresh BuyAlbumDialogs, but the Lazy calls it
     * only once.
     */
    public static final class BuyAlbumDialogsInitializer extends Lambda implements Function0 {
        public BuyAlbumDialogsInitializer() {
            super(0);
        }

        @Override
        public BuyAlbumDialogs invoke() {
            return new BuyAlbumDialogs();
        }
    }

    /**
     * Each Lookup casts the findViewById result to the expected widget; if the layout lacks the id
     * the result is null and the first use throws NullPointerException, and a different widget
     * type throws ClassCastException when the Lazy is first read.
     */
    public static final class TitleLookup extends Lambda implements Function0 {
        public final View view;

        public TitleLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.titleTv);
        }
    }

    public static final class ArtistsLookup extends Lambda implements Function0 {
        public final View view;

        public ArtistsLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.artistsTv);
        }
    }

    public static final class PreorderStateLookup extends Lambda implements Function0 {
        public final View view;

        public PreorderStateLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.preorderStateBtn);
        }
    }

    public static final class PurchasedBtnLookup extends Lambda implements Function0 {
        public final View view;

        public PurchasedBtnLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.purchasedBtn);
        }
    }

    public static final class FundProgressLookup extends Lambda implements Function0 {
        public final View view;

        public FundProgressLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public CheckPointProgressBar invoke() {
            return (CheckPointProgressBar) this.view.findViewById(R.id.fundPb);
        }
    }

    public static final class FundedTextLookup extends Lambda implements Function0 {
        public final View view;

        public FundedTextLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatTextView invoke() {
            return (AppCompatTextView) this.view.findViewById(R.id.fundedTv);
        }
    }

    /**
     * The applause button is a custom ApplauseView, so the cast fails at first read if the layout
     * uses a plain view for this id.
     */
    public static final class ApplauseBtnLookup extends Lambda implements Function0 {
        public final View view;

        public ApplauseBtnLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public ApplauseView invoke() {
            return (ApplauseView) this.view.findViewById(R.id.applauseBtn);
        }
    }

    public static final class CommentsBtnLookup extends Lambda implements Function0 {
        public final View view;

        public CommentsBtnLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public ImageTextView invoke() {
            return (ImageTextView) this.view.findViewById(R.id.commentsBtn);
        }
    }

    public static final class RepostBtnLookup extends Lambda implements Function0 {
        public final View view;

        public RepostBtnLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public ImageTextView invoke() {
            return (ImageTextView) this.view.findViewById(R.id.repostBtn);
        }
    }

    public static final class ShareBtnLookup extends Lambda implements Function0 {
        public final View view;

        public ShareBtnLookup(View view) {
            super(0);
            this.view = view;
        }

        @Override
        public AppCompatImageView invoke() {
            return (AppCompatImageView) this.view.findViewById(R.id.shareBtn);
        }
    }

    private final AppCompatTextView getTitle() {
        return (AppCompatTextView) this.titleLazy.getValue();
    }

    private final AppCompatTextView getArtists() {
        return (AppCompatTextView) this.artistsLazy.getValue();
    }

    /**
     * Public, like the applause and repost getters; the other getters stay private to this holder.
     */
    public final AppCompatTextView getPreorderStateBtn() {
        return (AppCompatTextView) this.preorderStateLazy.getValue();
    }

    private final CheckPointProgressBar getFundProgress() {
        return (CheckPointProgressBar) this.fundProgressLazy.getValue();
    }

    private final AppCompatTextView getFundedText() {
        return (AppCompatTextView) this.fundedTextLazy.getValue();
    }

    public final ApplauseView getApplauseBtn() {
        return (ApplauseView) this.applauseBtnLazy.getValue();
    }

    private final ImageTextView getCommentsBtn() {
        return (ImageTextView) this.commentsBtnLazy.getValue();
    }

    public final ImageTextView getRepostBtn() {
        return (ImageTextView) this.repostBtnLazy.getValue();
    }

    private final AppCompatImageView getShareBtn() {
        return (AppCompatImageView) this.shareBtnLazy.getValue();
    }

    private final AppCompatTextView getPurchasedBtn() {
        return (AppCompatTextView) this.purchasedBtnLazy.getValue();
    }

    /**
     * All Lazy fields must be assigned before the label calls at the end, since those go through
     * getters that read the Lazies; a reordered constructor would throw NullPointerException.
     */
    public HeaderViewHolder(View view, CfAlbumDetailsViewModel viewModel, NavController navController, StringProvider stringProvider) {
        super(view);
        this.viewModel = viewModel;
        this.navController = navController;
        this.stringProvider = stringProvider;
        this.helperLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BuyAlbumDialogsInitializer());
        this.titleLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TitleLookup(view));
        this.artistsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistsLookup(view));
        this.preorderStateLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreorderStateLookup(view));
        this.purchasedBtnLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PurchasedBtnLookup(view));
        this.fundProgressLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FundProgressLookup(view));
        this.fundedTextLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FundedTextLookup(view));
        this.applauseBtnLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApplauseBtnLookup(view));
        this.commentsBtnLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CommentsBtnLookup(view));
        this.repostBtnLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RepostBtnLookup(view));
        this.shareBtnLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ShareBtnLookup(view));
        ((AppCompatTextView) view.findViewById(R.id.albumTitleTv)).setText(stringProvider.getStringValue(R.string.music_album));
        getPreorderStateBtn().setText(stringProvider.getStringValue(R.string.crowd_fund_preorder_album));
        getPurchasedBtn().setText(stringProvider.getStringValue(R.string.purchased));
    }

    @Override
    public void bind(AlbumItem container) {
        // A null container skips this branch and then fails with NullPointerException on
        // getClass() in the message below.
        if (container instanceof AlbumItem.HeaderModel) {
            AlbumItem.HeaderModel model = (AlbumItem.HeaderModel) container;
            bindHeader(model);
            bindFunding(model);
            bindSocialButtons(model);
            return;
        }
        // Any other AlbumItem subtype reaching this holder means the adapter paired the wrong view
        // type, so the error names the offending class.
        throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for HeaderViewHolder. Expected AlbumDetailsContainer.HeaderModel, but was " + container.getClass());
    }

    /**
     * Because holders are recycled, every value set here overwrites what a previous album left,
     * except in the default case of the switch.
     */
    public final void bindHeader(AlbumItem.HeaderModel model) {
        getTitle().setText(model.title);
        getArtists().setText(model.artist);
        // Switching on a null preorderBtnState throws NullPointerException before any branch runs.
        switch (model.preorderBtnState) {
            case PREORDER:
                ViewUtils.setVisible(getPreorderStateBtn(), true);
                // This call passes 0, the share button 1 and the comments button 2; the listener
                // is created anew each bind with the current model.
                getPreorderStateBtn().setOnClickListener(new AlbumActionClickListener(this, model, 0));
                break;
            case INVISIBLE:
            case GO_TO_ALBUM:
                // Hidden buttons keep any listener from an earlier PREORDER bind, but a gone or
                // invisible view does not receive clicks.
                ViewUtils.setVisible(getPreorderStateBtn(), false);
                break;
            // Any other state leaves the visibility and listener the recycled view already had.
            default:
                break;
        }
        ViewUtils.setVisible(getPurchasedBtn(), model.isPurchasedVisible);
    }

    /**
     * The casts narrow goal and funded amount to int for the bar; for example a goal of 5000 and
     * funded 1250 give max 5000 and progress 1250, and values outside int range cannot be shown
     * correctly.
     */
    public final void bindFunding(AlbumItem.HeaderModel model) {
        getFundProgress().setMax((int) model.fundingGoal);
        getFundProgress().setProgress((int) model.funded);
        getFundedText().setText(model.fundedInfo);
    }

    /**
     * All listeners are replaced on every call with new lambdas capturing the current model, so a
     * recycled holder never acts on a previous album.
     */
    public final void bindSocialButtons(AlbumItem.HeaderModel model) {
        getApplauseBtn().setStringProvider(this.stringProvider);
        getApplauseBtn().setApplauseClickListener(new ApplauseToggleHandler(this, model));
        // ApplauseAvailabilityCheck answers with the inverse of viewModel.isSaved() and clears the
        // repository cache when that flag is true.
        getApplauseBtn().setCheckApplauseFunctionalAvailable(new ApplauseAvailabilityCheck(this));
        getApplauseBtn().setApplauseCounterValue(model.applaudCount);
        getApplauseBtn().setSelfApplaused(model.isApplauded);
        // Zero counts show an empty label instead of "0": a count of 0 gives "" and 12 gives "12";
        // the repost counter below follows the same rule.
        getCommentsBtn().setText(model.commentsCount == 0 ? "" : String.valueOf(model.commentsCount));
        getCommentsBtn().setOnClickListener(new AlbumActionClickListener(this, model, 2));
        ImageTextView imageTextView = getRepostBtn();
        imageTextView.setText(model.repostsCount == 0 ? "" : String.valueOf(model.repostsCount));
        // Unlike the other three AlbumActionClickListener calls, this one takes the model first and no
        // int argument.
        imageTextView.setOnClickListener(new AlbumActionClickListener(model, this));
        boolean isReposted = model.isReposted;
        // Both colors are resolved on every bind from the button's own context; green is kept only
        // when the model says the album is reposted.
        int activeColor = ContextCompat.getColor(imageTextView.getContext(), R.color.primary_green_h);
        int disabledColor = ContextCompat.getColor(imageTextView.getContext(), R.color.gray_opacity_40);
        if (!isReposted) {
            activeColor = disabledColor;
        }
        // With isReposted false the counter text turns gray_opacity_40, otherwise primary_green_h.
        imageTextView.setTextColor(activeColor);
        // Tint the repost icons with the same color as the counter text.
        Drawable[] compoundDrawables = imageTextView.getCompoundDrawablesRelative();
        // filterNotNull skips the empty start, top, end and bottom slots, so only the icons
        // present are tinted; SRC_ATOP paints the chosen color inside each icon's own shape.
        for (Drawable drawable : ArraysKt.filterNotNull(compoundDrawables)) {
            drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(activeColor, BlendModeCompat.SRC_ATOP));
        }
        // Share uses mode 1 of AlbumActionClickListener and, like the others, is rebound with the
        // current model each time.
        getShareBtn().setOnClickListener(new AlbumActionClickListener(this, model, 1));
    }

    @Override
    public void bindPayload(AlbumItem item) {
        if (item instanceof AlbumItem.HeaderModel) {
            AlbumItem.HeaderModel model = (AlbumItem.HeaderModel) item;
            bindHeader(model);
            bindSocialButtons(model);
            bindFunding(model);
        }
    }
}
