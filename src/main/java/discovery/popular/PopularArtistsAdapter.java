/*
 * Feeds a list of artist search results into grid cells. A null entry draws a skeleton, and any
 * other entry draws the artist's image, name, type and verified badge. Each cell's view holder
 * resolves its child views lazily, owns a navigator built from the shared NavController, and keeps
 * a skeleton loader tied to its attach state. Binding also drives paging: when an optional
 * callback is set, it is called as the fifth item from the end binds. Diffing compares results by
 * full equality.
 */
package discovery.popular;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.mapper.ChildViewAttachListener;
import app.discovery.mapper.MultiActionClickListener;
import app.discovery.mapper.SearchResult;
import kotlin.jvm.functions.Function0;
import app.image.ImageLoadHelper;
import app.model.ViewExtensionsKt;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.WebImageView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.LazyKt;

import follow.FollowNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class PopularArtistsAdapter extends ListAdapter<
        SearchResult.AlraLioResult,
        PopularArtistsAdapter.ArtistViewHolder
> {

    public final NavController navController;

    /**
     * May be null, in which case binding never triggers paging.
     */
    public final Function0<Unit> loadMoreCallback;

    public PopularArtistsAdapter(NavController navController, Function0<Unit> loadMoreCallback) {
        super(PopularArtistsAdapter.DIFF_CALLBACK);
        this.navController = navController;
        this.loadMoreCallback = loadMoreCallback;
    }

    @NonNull
    @Override
    public ArtistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArtistViewHolder(
                ViewExtensionsKt.inflateLayout(
                        parent,
                        R.layout.item_discovery_popular_artists, false),
                navController
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ArtistViewHolder holder, int position) {
        // Reads from the current list directly, so positions follow the last submitted list.
        SearchResult.AlraLioResult item = getCurrentList().get(position);
        // A null entry is a placeholder: the artist views, badge and click handling are cleared so
        // a recycled cell shows only the skeleton.
        if (item == null) {
            ViewUtils.setVisible(holder.getArtistGroup(), false);
            ViewUtils.setVisible(holder.getArtistVerified(), false);
            holder.itemView.setOnClickListener(null);

            ViewUtils.setVisible(holder.getSkeletonContainer(), true);
            holder.skeletonLoader.show();
        } else {
            // The image is requested at the S_256 size, and the trailing arguments are fixed for
            // every cell.
            WebImageView.loadImage(
                    holder.getArtistImage(),
                    item.image,
                    ImageLoadHelper.ImageSize.S_256,
                    0,
                    0,
                    null,
                    null,
                    null,
                    124
            );
            holder.getArtistTitle().setText(item.name);
            holder.getArtistType().setText(item.typeName);
            ViewUtils.setVisible(holder.getArtistVerified(), item.isVerified);
            // A fresh listener wraps this holder and item on every bind, so clicks always act on
            // the item currently shown.
            holder.itemView.setOnClickListener(new MultiActionClickListener(holder, item));

            ViewUtils.setVisible(holder.getArtistGroup(), true);

            // Content and skeleton visibility are set in both branches, so a recycled holder never
            // keeps the other state's views.
            ViewUtils.setVisible(holder.getSkeletonContainer(), false);
            holder.skeletonLoader.hide();
        }

        // Ask for the next page once the fifth item from the end is bound.
        Function0<Unit> loadMore = loadMoreCallback;
        if (loadMore != null) {
            // Fires only on exact equality. With 20 items it runs when position 15 binds, lists
            // shorter than 5 never match, and rebinding that position, for example after scrolling
            // back, calls it again.
            if (position == getCurrentList().size() - 5) {
                loadMore.invoke();
            }
        }
    }

    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {

        /**
         * Built from the adapter's NavController for each holder.
         */
        public final FollowNavigator navigationHelper;

        public final ChildViewAttachListener skeletonLoader;

        /**
         * Child views are found on first access without locking, and each lookup runs once per
         * holder.
         */
        public final Lazy artistImage = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return itemView.findViewById(R.id.alraLioIv);
            }
        });

        public final Lazy artistTitle = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return itemView.findViewById(R.id.alraLioTitleTv);
            }
        });

        public final Lazy artistType = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return itemView.findViewById(R.id.alraLioTypeTv);
            }
        });

        public final Lazy artistVerified = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return itemView.findViewById(R.id.alraLioVerifiedIv);
            }
        });

        public final Lazy artistGroup = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return itemView.findViewById(R.id.alraLioViewGroup);
            }
        });

        public final Lazy skeletonContainer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return itemView.findViewById(R.id.skeletonContainer);
            }
        });

        public ArtistViewHolder(View view, NavController navController) {
            super(view);

            navigationHelper = new FollowNavigator(navController);
            // Reading the skeleton container here resolves that lazy view during construction, so
            // the layout must contain it before the loader is made.
            skeletonLoader = new ChildViewAttachListener(getSkeletonContainer(), R.layout.skeleton_discovery_artist, false, 4);
            // The loader reacts to the cell being attached or detached, alongside the explicit
            // show and hide calls made while binding.
            itemView.addOnAttachStateChangeListener(skeletonLoader);
        }

        private WebImageView getArtistImage() {
            return (WebImageView) artistImage.getValue();
        }

        private AppCompatTextView getArtistTitle() {
            return (AppCompatTextView) artistTitle.getValue();
        }

        private AppCompatTextView getArtistType() {
            return (AppCompatTextView) artistType.getValue();
        }

        private AppCompatImageView getArtistVerified() {
            return (AppCompatImageView) artistVerified.getValue();
        }

        private Group getArtistGroup() {
            return (Group) artistGroup.getValue();
        }

        public final FrameLayout getSkeletonContainer() {
            return (FrameLayout) skeletonContainer.getValue();
        }
    }

    /**
     * One stateless instance is shared by every adapter.
     */
    public static final PopularArtistsAdapter.PopularArtistDiffCallback DIFF_CALLBACK = new PopularArtistsAdapter.PopularArtistDiffCallback();

    /**
     * Both checks use full equality, so a result whose fields change is seen as a different item
     * rather than an updated one.
     */
    static final class PopularArtistDiffCallback extends DiffUtil.ItemCallback<SearchResult.AlraLioResult> {

        @Override
        public boolean areContentsTheSame(@NonNull SearchResult.AlraLioResult oldItem, @NonNull SearchResult.AlraLioResult newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull SearchResult.AlraLioResult oldItem, @NonNull SearchResult.AlraLioResult newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
