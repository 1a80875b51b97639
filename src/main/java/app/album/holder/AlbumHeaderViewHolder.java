/*
 * Binds the header row of an album page: status badge, title, artist, description, listen and
 * purchase buttons, and the applause, comments, repost and share controls. Each child view is
 * found on first use through a lazy lookup class over itemView. bind performs the full update from
 * a HeaderModel, while bindPayload refreshes only the buttons and the action controls. Clicks are
 * routed to ActionClickListener instances tagged 0 to 4, and applause toggles go to
 * onApplaudChanged with the header's autoPostId.
 */
package app.album.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.google.android.material.button.MaterialButton;
import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.ImageTextView;
import com.torvevo.show4me.interaction.client.views.ApplauseView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.discovery.mapper.MultiActionClickListener;




import app.albumdetails.AlbumActionListener;

import app.model.ViewExtensionsKt;

import app.ui2.ViewUtils;

import app.refresh.CounterTextView;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.strings.StringProvider;

import playlist.ContentModel;

public final class AlbumHeaderViewHolder extends AlbumAdapter.AlbumItemHolder {
    public static final int NO_FLAGS = 0;
    // Read by app.click.ViewClickListener (kind 3) to load this class.
    public static int initTrigger;
    /**
     * Click and change callbacks are stored with narrowed generic types by unchecked casts in the
     * constructor; only onApplaudChanged is called in this class.
     */
    public final Function1<Integer, Unit> onListenClick;
    public final Function1<Integer, Unit> onPurchaseClick;
    public final Function2<Integer, Boolean, Unit> onApplaudChanged;
    public final NavController navController;
    public final Function1<ContentModel.HeaderModel, Unit> onHeaderClick;
    public final Function1<String, Unit> onArtistClick;
    public final Function1<Integer, Unit> onTrackClick;
    public final StringProvider stringProvider;
    public final Function0<Boolean> applauseAvailable;
    /**
     * Context is taken from itemView and used for colors and the font span in
     * updatePurchaseButtons.
     */
    public final Context context;
    /**
     * These field initializers run after super(itemView), so itemView is already set when each
     * lookup is created. Each lookup still runs findViewById only on its first getValue.
     */
    public final Lazy statusView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BoughtStatusLookup(this.itemView));
    public final Lazy title$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TitleLookup(this.itemView));
    public final Lazy artistView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistLookup(this.itemView));
    public final Lazy descriptionView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DescriptionLookup(this.itemView));
    public final Lazy listeningButton$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ListeningButtonLookup(this.itemView));
    public final Lazy purchaseButton$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PurchaseButtonLookup(this.itemView));
    public final Lazy applauseButton$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ApplauseButtonLookup(this.itemView));
    public final Lazy commentsButton$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CommentsButtonLookup(this.itemView));
    public final Lazy repostButton$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RepostButtonLookup(this.itemView));
    public final Lazy shareButton$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ShareButtonLookup(this.itemView));
    /**
     * This initializer reads the repost lazy at once, so it must stay below repostButton$delegate.
     * Otherwise that field would still be null at this point.
     */
    public CounterTextView repostHelper = new CounterTextView((ImageTextView) repostButton$delegate.getValue(), false, 2);

    public AlbumHeaderViewHolder(
            View itemView,
            StringProvider stringProvider,
            Function1<? super Integer, Unit> onPurchaseClick,
            Function1<? super Integer, Unit> onListenClick,
            Function2<? super Integer, ? super Boolean, Unit> onApplaudChanged,
            NavController navController,
            Function1<? super ContentModel.HeaderModel, Unit> onHeaderClick,
            Function1<? super String, Unit> onArtistClick,
            Function1<? super Integer, Unit> onTrackClick,
            Function0<Boolean> applauseAvailable
    ) {
        super(itemView);
        this.stringProvider = stringProvider;
        this.onPurchaseClick = (Function1<Integer, Unit>) onPurchaseClick;
        this.onListenClick = (Function1<Integer, Unit>) onListenClick;
        this.onApplaudChanged = (Function2<Integer, Boolean, Unit>) onApplaudChanged;
        this.navController = navController;
        this.onHeaderClick = (Function1<ContentModel.HeaderModel, Unit>) onHeaderClick;
        this.onArtistClick = (Function1<String, Unit>) onArtistClick;
        this.onTrackClick = (Function1<Integer, Unit>) onTrackClick;
        this.applauseAvailable = applauseAvailable;
        Context context = itemView.getContext();
        this.context = context;
        // The listen label is set once per holder here and is never changed by bind or
        // bindPayload.
        getListeningButton().setText(stringProvider.getStringValue(R.string.listen_1_usd_year));
    }

    @Override
    public void bind(ContentModel item) {
        // Non-header items throw here. A null item also fails, because instanceof is false and
        // item.getClass() then throws NullPointerException.
        if (!(item instanceof ContentModel.HeaderModel)) {
            throw new IllegalArgumentException("Wrong item type for HeaderViewHolder. Expected AlbumContainer.HeaderModel, but was " + item.getClass());
        }
        ContentModel.HeaderModel header = (ContentModel.HeaderModel) item;
        // The badge is shown when either flag is set, and purchased wins when both are true.
        if (header.isPremium || header.isPurchased) {
            ViewUtils.setVisible(getStatusView(), true);
            if (header.isPurchased) {
                ViewUtils.setCompoundDrawablesWithBounds(getStatusView(), null, R.drawable.ic_purchased_20, null, null);
                getStatusView().setText(stringProvider.getStringValue(R.string.purchased));
            } else if (header.isPremium) {
                ViewUtils.setCompoundDrawablesWithBounds(getStatusView(), null, R.drawable.ic_premium_20, null, null);
                getStatusView().setText(stringProvider.getStringValue(R.string.profile_premium));
            }
        }

        ((AppCompatTextView) title$delegate.getValue()).setText(header.title);
        getArtistView().setText(header.artist);
        ((AppCompatTextView) descriptionView$delegate.getValue()).setText(header.description);
        updatePurchaseButtons(header);
        bindActions(header);
        // The artist click listener is attached only on full bind, so payload updates keep the
        // listener built from the earlier item.
        getArtistView().setOnClickListener(new MultiActionClickListener(this, item));
    }

    @Override
    public void bindPayload(ContentModel item) {
        // Unlike bind, a payload of another type is ignored silently here instead of throwing.
        if (!(item instanceof ContentModel.HeaderModel)) {
            return;
        }
        ContentModel.HeaderModel header = (ContentModel.HeaderModel) item;
        updatePurchaseButtons(header);
        bindActions(header);
    }

    public final void updatePurchaseButtons(final ContentModel.HeaderModel header) {
        // Decision order: a deleted artist, then not released, then free, then purchased, then
        // premium, then for sale. A deleted artist or a price of exactly 0.0 falls through to the
        // end, which hides both buttons. For example, a released free album by an existing artist
        // shows neither button.
        if (!header.artistIsDeleted) {
            if (!header.isReleased) {
                ViewUtils.setVisible(getListeningButton(), false);
                ViewUtils.setVisible(getPurchaseButton(), true);
                getPurchaseButton().setText(stringProvider.getStringValue(R.string.album_for_sale_not_released));
                getPurchaseButton().setTextColor(ContextCompat.getColor(context, R.color.primary_text_inactive_color));
                // The empty listener replaces any listener left from an earlier binding of this
                // recycled holder, so tapping the inactive label does nothing.
                getPurchaseButton().setOnClickListener(v -> { });
                return;
            }
            boolean isFree = header.price == 0.0d;
            if (!isFree) {
                if (header.isPurchased) {
                    ViewUtils.setVisible(getListeningButton(), false);
                    ViewUtils.setVisible(getPurchaseButton(), true);
                    getPurchaseButton().setTextColor(ContextCompat.getColor(context, R.color.primary_text_inactive_color));
                    getPurchaseButton().setText(stringProvider.getStringValue(R.string.purchased));
                    getPurchaseButton().setOnClickListener(v -> { });
                    return;
                } else if (header.isPremium) {
                    ViewUtils.setVisible(getListeningButton(), false);
                    ViewUtils.setVisible(getPurchaseButton(), true);
                    getPurchaseButton().setTextColor(ContextCompat.getColor(context, R.color.primary_text_inactive_color));
                    // The premium label is the model's premiumExpireDate. Characters from index 8
                    // to its end get the regular Montserrat font; for a 20-character string the
                    // span covers indices 8 to 20.
                    SpannableStringBuilder spannedString = new SpannableStringBuilder(header.premiumExpireDate);
                    ViewExtensionsKt.applyFontSpan(spannedString, R.font.montserrat_regular, context, 8, spannedString.length());
                    getPurchaseButton().setText(spannedString);
                    getPurchaseButton().setOnClickListener(AlbumActionListener.OPEN_PROFILE);
                    return;
                } else {
                    // This is the only branch that shows both buttons. Purchase uses
                    // ActionClickListener tag 0 and listen uses tag 1, each bound to this header.
                    ViewUtils.setVisible(getListeningButton(), true);
                    ViewUtils.setVisible(getPurchaseButton(), true);
                    getPurchaseButton().setTextColor(ContextCompat.getColor(context, R.color.black));
                    getPurchaseButton().setText(header.purchaseCost);
                    getPurchaseButton().setOnClickListener(new ActionClickListener(this, header, 0));
                    getListeningButton().setOnClickListener(new ActionClickListener(this, header, 1));
                    return;
                }
            }
        }
        ViewUtils.setVisible(getListeningButton(), false);
        ViewUtils.setVisible(getPurchaseButton(), false);
    }

    public final void bindActions(final ContentModel.HeaderModel header) {
        getArtistView().setText(header.artist);
        getApplauseView().setStringProvider(stringProvider);
        // A new listener is built on every bind, so the autoPostId reported is always that of the
        // latest header bound to this holder.
        getApplauseView().setApplauseClickListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean applauded) {
                boolean booleanValue = applauded;
                AlbumHeaderViewHolder.this.onApplaudChanged.invoke(header.autoPostId, booleanValue);
                return Unit.INSTANCE;
            }
        });
        // The applause view gets the supplier itself, not its current value, so availability can
        // be checked when the user taps.
        getApplauseView().setCheckApplauseFunctionalAvailable(this.applauseAvailable);
        getApplauseView().setApplauseCounterValue(header.applaudCount);
        getApplauseView().setSelfApplaused(header.isApplauded);

        ((ImageTextView) commentsButton$delegate.getValue()).setText(header.commentsCount == 0 ? "" : String.valueOf(header.commentsCount));
        ((ImageTextView) commentsButton$delegate.getValue()).setOnClickListener(new ActionClickListener(this, header, 2));

        ((ImageTextView) repostButton$delegate.getValue()).setOnClickListener(new ActionClickListener(this, header, 3));
        repostHelper.setCount(header.repostsCount, header.isReposted);

        ((AppCompatImageView) shareButton$delegate.getValue()).setOnClickListener(new ActionClickListener(this, header, 4));
    }

    public final ApplauseView getApplauseView() {
        return (ApplauseView) applauseButton$delegate.getValue();
    }

    public final AppCompatTextView getArtistView() {
        return (AppCompatTextView) artistView$delegate.getValue();
    }

    public final MaterialButton getListeningButton() {
        return (MaterialButton) listeningButton$delegate.getValue();
    }

    public final MaterialButton getPurchaseButton() {
        return (MaterialButton) purchaseButton$delegate.getValue();
    }

    public final AppCompatTextView getStatusView() {
        return (AppCompatTextView) statusView$delegate.getValue();
    }
}
