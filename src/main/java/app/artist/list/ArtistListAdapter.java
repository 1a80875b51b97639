/*
 * Shows a paged list of followed artists as RecyclerView rows. Each row shows an avatar, name,
 * type label and verified and premium badges, and tapping a row opens that artist by id through
 * FollowNavigator. ListAdapter diffs each submitted list with DIFF_CALLBACK. onCreateViewHolder
 * inflates a row and wraps it in ArtistViewHolder, which can force a fixed width. onBindViewHolder
 * fills the row and calls onEndReached when a position near the end is bound, so the owner can
 * load and submit more items.
 */
package app.artist.list;

import app.image.ImageLoadHelper;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;
import app.ui2.ViewUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;

import follow.ArtistFollowModel;
import follow.FollowNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistListAdapter extends ListAdapter {
    /**
     * Rows are matched by artist id, so an artist whose fields changed is updated in place rather
     * than removed and re-added. The row is redrawn only when equals reports the old and new
     * models differ.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object artistFollowModel, Object artistFollowModel2) {
            ArtistFollowModel oldItem = (ArtistFollowModel) artistFollowModel;
            ArtistFollowModel newItem = (ArtistFollowModel) artistFollowModel2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object artistFollowModel, Object artistFollowModel2) {
            ArtistFollowModel oldItem = (ArtistFollowModel) artistFollowModel;
            ArtistFollowModel newItem = (ArtistFollowModel) artistFollowModel2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }
    };
    public final NavController navController;
    /**
     * When null, binding never asks for more items.
     */
    public final Function0<Unit> onEndReached;
    public final StringProvider stringProvider;
    /**
     * When set, it is written to each row container's LayoutParams.width as each holder is
     * created. When null, the width from the inflated layout is kept.
     */
    public final Integer itemWidth;

    /**
     * Each child view is looked up with findViewById the first time it is read, then reused for
     * every later bind of this holder. LazyThreadSafetyMode.NONE adds no locking, so these views
     * are read from a single thread.
     */
    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
        public static final int initialValue;
        public final Lazy artistImage$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistImageLookup());
        public final FollowNavigator artistNavigator;
        public final Lazy artistPremium$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistPremiumLookup());
        public final Lazy artistTitle$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistTitleLookup());
        public final Lazy artistType$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistTypeLookup());
        public final Lazy artistVerified$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArtistVerifiedLookup());
        public final Lazy itemContainer$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ItemContainerLookup());
        public final StringProvider stringProvider;

        static {
            initialValue = 0;
        }

        private final class ArtistImageLookup extends Lambda implements Function0 {
            ArtistImageLookup() {
                super(0);
            }

            @Override
            public final WebImageView invoke() {
                return (WebImageView) ArtistViewHolder.this.itemView.findViewById(R.id.alraLioIv);
            }
        }

        private final class ArtistPremiumLookup extends Lambda implements Function0 {
            ArtistPremiumLookup() {
                super(0);
            }

            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) ArtistViewHolder.this.itemView.findViewById(R.id.alraLioPremiumIv);
            }
        }

        private final class ArtistTitleLookup extends Lambda implements Function0 {
            ArtistTitleLookup() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) ArtistViewHolder.this.itemView.findViewById(R.id.alraLioTitleTv);
            }
        }

        private final class ArtistTypeLookup extends Lambda implements Function0 {
            ArtistTypeLookup() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) ArtistViewHolder.this.itemView.findViewById(R.id.alraLioTypeTv);
            }
        }

        private final class ArtistVerifiedLookup extends Lambda implements Function0 {
            ArtistVerifiedLookup() {
                super(0);
            }

            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) ArtistViewHolder.this.itemView.findViewById(R.id.alraLioVerifiedIv);
            }
        }

        private final class ItemContainerLookup extends Lambda implements Function0 {
            ItemContainerLookup() {
                super(0);
            }

            @Override
            public final ConstraintLayout invoke() {
                return (ConstraintLayout) ArtistViewHolder.this.itemView.findViewById(R.id.itemContainer);
            }
        }

        public ArtistViewHolder(View view, Integer itemWidth, NavController navController, StringProvider stringProvider) {
            super(view);
            this.stringProvider = stringProvider;
            this.artistNavigator = new FollowNavigator(navController);
            // The width is applied once per holder rather than on every bind. Reading
            // itemContainer here runs its lookup early, and the not-null check fails if the layout
            // has no view with that id.
            if (itemWidth != null) {
                int i = itemWidth.intValue();
                Object obj = this.itemContainer$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(obj, "<get-itemContainer>(...)");
                ((ConstraintLayout) obj).getLayoutParams().width = i;
            }
        }
    }

    /**
     * Bits in mask override the passed values whatever they are: bit 4 forces itemWidth to null
     * and bit 8 forces the end callback to null. For example, mask 12 clears both. stringProvider
     * must be non-null, while navController is not checked.
     */
    public ArtistListAdapter(NavController navController, StringProvider stringProvider, Integer itemWidth, Function0 function0, int mask) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        if ((mask & 4) != 0) {
            itemWidth = null;
        }
        if ((mask & 8) != 0) {
            function0 = null;
        }
        this.navController = navController;
        this.stringProvider = stringProvider;
        this.itemWidth = itemWidth;
        this.onEndReached = function0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated with the parent for layout params but not attached to it, because
        // RecyclerView attaches it later.
        return new ArtistViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_profile_about_artists, false), this.itemWidth, this.navController, this.stringProvider);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArtistViewHolder artistViewHolder = (ArtistViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(artistViewHolder, "holder");
        Object itemValue = getItem(i);
        Intrinsics.checkNotNullExpressionValue(itemValue, "getItem(position)");
        ArtistFollowModel artist = (ArtistFollowModel) itemValue;
        Intrinsics.checkNotNullParameter(artist, "item");
        Object value = artistViewHolder.artistImage$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-artistImage>(...)");
        // The avatar is requested at the S_256 image size.
        WebImageView.loadImage((WebImageView) value, artist.avatar, ImageLoadHelper.ImageSize.S_256, 0, 0, null, null, null, 124);
        value = artistViewHolder.artistTitle$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-artistTitle>(...)");
        ((AppCompatTextView) value).setText(artist.artist);
        value = artistViewHolder.artistType$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-artistType>(...)");
        int typeRes;
        // Only BAND and MUSICIAN have labels. Any other constant throws
        // NoWhenBranchMatchedException, so binding fails for a type value that has no branch here.
        switch (artist.orgTypeId) {
            case BAND:
                typeRes = R.string.band;
                break;
            case MUSICIAN:
                typeRes = R.string.musician;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ((AppCompatTextView) value).setText(artistViewHolder.stringProvider.getStringValue(typeRes));
        value = artistViewHolder.artistVerified$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-artistVerified>(...)");
        // Both badges are set from the item's flags on every bind, so a recycled holder takes its
        // state from the current artist and not from the one it showed before.
        ViewUtils.setVisible((AppCompatImageView) value, artist.isVerified);
        value = artistViewHolder.artistPremium$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-artistIsPremium>(...)");
        ViewUtils.setVisible((AppCompatImageView) value, artist.isPremiumMember);
        // The click listener is replaced on each bind and captures this bind's artist, so a tap
        // opens the artist currently shown in the row.
        artistViewHolder.itemView.setOnClickListener(v -> artistViewHolder.artistNavigator.openAlraLio(artist.id, false));
        // Asks for more items once the fifth item from the end is bound
        Function0 function0 = this.onEndReached;
        // With 20 items this fires when position 15 is bound. The check is exact equality, so it
        // fires again whenever position 15 is rebound. With fewer than 5 items the target position
        // is negative and it never fires.
        if (function0 != null && i == getCurrentList().size() - 5) {
            function0.invoke();
        }
    }
}
