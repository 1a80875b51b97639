/*
 * Shows a row of up to five pledger avatars plus a more-users icon for a preordered album item, or
 * shimmer skeleton overlays while that item is loading. bind and bindPayload both check the item's
 * type. They then either lay skeletons over every avatar and the more icon, or hide those
 * skeletons and fill the avatars from the item's users. Views are looked up lazily from itemView,
 * and skeletonViews keeps the overlays shown so far so that clearSkeletons can hide them.
 */
package app.albumdetails;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import app.valrivo.ClickDispatcher;
import app.concert2.AlbumItem;
import app.concert2.PledgerModel;
import app.strings.StringProvider;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.UserImageView;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import follow.FollowNavigator;

import kotlin.collections.CollectionsKt;

import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

public final class PreorderedAlbumViewHolder extends AlbumDetailsAdapter.ItemViewHolder {
    public static final int LAYOUT_ID = R.layout.item_garvevex;

    public final Lazy titleTv;
    /**
     * Unlike the other lazies, this one uses Kotlin's default synchronized mode. It yields the
     * five avatar views in fixed slot order, which bindGarvevex pairs with item.users by index.
     */
    public final Lazy pledgerViews;
    public final Lazy moreUsersIv;

    /**
     * Holds the overlays currently shown. showSkeletons adds six per call (five avatars plus the
     * more icon), and clearSkeletons empties it.
     */
    public final List<SkeletonScreen> skeletonViews;

    public final NavController navController;
    public final Lazy albumNavigator;

    public PreorderedAlbumViewHolder(
            View itemView,
            NavController navController,
            StringProvider stringProvider) {
        super(itemView);
        this.navController = navController;
        this.titleTv = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> itemView.findViewById(R.id.titleTv));
        this.pledgerViews = LazyKt.lazy(() -> CollectionsKt.listOf(new UserImageView[]{
                itemView.findViewById(R.id.pledger1Iv),
                itemView.findViewById(R.id.pledger2Iv),
                itemView.findViewById(R.id.pledger3Iv),
                itemView.findViewById(R.id.pledger4Iv),
                itemView.findViewById(R.id.pledger5Iv)
        }));
        this.moreUsersIv = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> itemView.findViewById(R.id.moreGarvevexIv));


        this.skeletonViews = new ArrayList<>();
        this.albumNavigator = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new FollowNavigator(this.navController));

        // Reading the lazy here forces the lookup at construction, so the title is set once per
        // holder rather than on every bind.
        final AppCompatTextView titleTv = (AppCompatTextView) this.titleTv.getValue();
        titleTv.setText(stringProvider.getStringValue(R.string.crowd_fund_already_preordered_album));
    }


    @Override
    public void bind(AlbumItem item) {
        // Any other AlbumItem subtype is rejected before the cast below. A null item would instead
        // throw NullPointerException from getClass.
        if (!(item instanceof AlbumItem.PreorderedAlbumModel)) {
            throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for " +
                    "PreorderedAlbumViewHolder. Expected AlbumDetailsContainer.PreorderedAlbumModel, but was " +
                    item.getClass());
        }

        final AlbumItem.PreorderedAlbumModel preorderedAlbum = ((AlbumItem.PreorderedAlbumModel) item);

        // Skeletons are cleared before the garvevex are bound, so overlays from an earlier loading
        // state never cover the real avatars.
        if (preorderedAlbum.isLoading) {
            showSkeletons();
        } else {
            clearSkeletons();
            bindGarvevex(preorderedAlbum);
        }
    }

    @Override
    public void bindPayload(AlbumItem item) {
        if (!(item instanceof AlbumItem.PreorderedAlbumModel)) {
            throw new IllegalArgumentException("AlbumDetailsAdapter. Wrong item type for updating " +
                    "PreorderedAlbumViewHolder. Expected AlbumDetailsContainer.PreorderedAlbumModel, but was " +
                    item.getClass());
        }

        final AlbumItem.PreorderedAlbumModel preorderedAlbum = (AlbumItem.PreorderedAlbumModel) item;

        // This follows the same flow as bind, so a payload update also switches between the
        // loading and loaded states.
        if (preorderedAlbum.isLoading) {
            showSkeletons();
        } else {
            clearSkeletons();
            bindGarvevex(preorderedAlbum);
        }
    }

    public final void bindGarvevex(AlbumItem.PreorderedAlbumModel item) {
        int index = 0;
        for (UserImageView userIv : (List<UserImageView>) pledgerViews.getValue()) {
            // getOrNull returns null once index passes the end of users. With three users, slots
            // four and five are hidden, and users beyond the fifth are never shown.
            final PledgerModel pledger = CollectionsKt.getOrNull(item.users, index);
            if (pledger == null) {
                // INVISIBLE keeps the empty slot's space, so the other avatars stay in place. The
                // no-op listener replaces any dispatcher left by an earlier bind of this recycled
                // holder.
                userIv.setVisibility(View.INVISIBLE);
                userIv.setOnClickListener(v -> { });
            } else {
                userIv.setImageAndSize(
                        pledger.image,
                        pledger.name,
                        UserImageView.ImageSize.L48
                );
                userIv.setOnClickListener(new ClickDispatcher(this, pledger));
                userIv.setVisibility(View.VISIBLE);
            }
            index++;
        }

        // Boolean.TRUE.equals treats a null hasMoreUsers as false, which hides the icon.
        if (Boolean.TRUE.equals(item.hasMoreUsers)) {
            final AppCompatImageView moreUsersIv = getMoreUsersIv();
            moreUsersIv.setVisibility(View.VISIBLE);
            // This dispatcher carries the whole item rather than a single pledger.
            moreUsersIv.setOnClickListener(new ClickDispatcher(this, item));
        } else {
            final AppCompatImageView moreUsersIv = getMoreUsersIv();
            moreUsersIv.setVisibility(View.INVISIBLE);
            moreUsersIv.setOnClickListener(v -> { });
        }
    }

    /**
     * Each call adds one fresh overlay per avatar to skeletonViews, then one more for the icon
     * below.
     */
    public final void showSkeletons() {
        for (UserImageView pledger : (List<UserImageView>) pledgerViews.getValue()) {
            ViewSkeletonScreen.Builder builder = new ViewSkeletonScreen.Builder(pledger);
            builder.load(R.layout.skeleton_pledger_image);
            builder.color(R.color.skeleton_shimmer_color);
            builder.angle(0);
            skeletonViews.add(builder.show());
        }

        // The more-users icon gets the same overlay so the whole row shimmers, whether or not the
        // icon ends up visible once loaded.
        ViewSkeletonScreen.Builder builder = new ViewSkeletonScreen.Builder(getMoreUsersIv());
        builder.load(R.layout.skeleton_pledger_image);
        builder.color(R.color.skeleton_shimmer_color);
        builder.angle(0);
        skeletonViews.add(builder.show());
    }

    public final void clearSkeletons() {
        // hide runs on every tracked overlay before the list is cleared. With an empty list, both
        // steps do nothing.
        for (SkeletonScreen skeleton : skeletonViews) {
            skeleton.hide();
        }
        skeletonViews.clear();
    }

    public final AppCompatImageView getMoreUsersIv() {
        return (AppCompatImageView) moreUsersIv.getValue();
    }

}
