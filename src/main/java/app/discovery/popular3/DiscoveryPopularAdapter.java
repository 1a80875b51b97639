/*
 * Shows a list of album models in a RecyclerView, where a null entry in the list is drawn as a
 * skeleton placeholder instead of an album. Each holder finds its album view and skeleton
 * container lazily, and registers an attach-state listener that owns the skeleton layout.
 * onBindViewHolder switches visibility between the two views and tells that listener to show or
 * hide the skeleton. The shared diff callback treats two albums as the same item when their ids
 * match and compares contents with equals. An optional no-argument callback is invoked when
 * binding reaches a fixed distance from the end of the list.
 */
package app.discovery.popular3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.mapper.ChildViewAttachListener;
import app.model.CfAlbumModel;
import app.model.ViewExtensionsKt;
import app.ui2.ViewUtils;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CFAlbumView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryPopularAdapter extends ListAdapter {
    /**
     * Holds one album cell, which has two mutually exclusive children: the real album view and a
     * container that can host a skeleton layout.
     */
    public static final class CfAlbumViewHolder extends RecyclerView.ViewHolder {
        public final Lazy cfAlbumViewDelegate;
        public final Lazy skeletonContainerDelegate;
        public final ChildViewAttachListener skeletonBinder;

        public CfAlbumViewHolder(View itemView) {
            super(itemView);
            // NONE skips all locking in both lazies, so they must not be read from more than one
            // thread at once.
            LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
            cfAlbumViewDelegate = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
                @Override
                public final Object invoke() {
                    return (CFAlbumView) CfAlbumViewHolder.this.itemView.findViewById(R.id.welvaVoAlbumView);
                }
            });
            skeletonContainerDelegate = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
                @Override
                public final Object invoke() {
                    return (FrameLayout) CfAlbumViewHolder.this.itemView.findViewById(R.id.skeletonContainer);
                }
            });
            // Calling getSkeletonContainer here resolves that lazy during construction, so the
            // item layout must contain skeletonContainer or the not-null check throws before the
            // holder exists.
            skeletonBinder = new ChildViewAttachListener(this.getSkeletonContainer(), R.layout.skeleton_discovery_cf_album, false, 4);
            // Registering on itemView ties the skeleton binder to the row being attached to and
            // detached from its window, including after recycling.
            itemView.addOnAttachStateChangeListener(skeletonBinder);
        }

        public final CFAlbumView getCfAlbumView() {
            Object value = cfAlbumViewDelegate.getValue();
            // findViewById returns null when the id is absent from the layout; this check turns
            // that into an immediate exception instead of a later cast or use on null.
            Intrinsics.checkNotNullExpressionValue(value, "<get-cfAlbumView>(...)");
            return (CFAlbumView) value;
        }

        public final FrameLayout getSkeletonContainer() {
            Object value = skeletonContainerDelegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonContainer>(...)");
            return (FrameLayout) value;
        }
    }


    public final Function0<Unit> loadMoreListener;

    /**
     * Static and shared by every instance of this adapter, including the nested ones created by
     * section holders.
     */
    public static final DiffUtil.ItemCallback diffCallback;

    static {
        diffCallback = new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                Intrinsics.checkNotNullParameter(((CfAlbumModel) oldItem), "oldItem");
                Intrinsics.checkNotNullParameter(((CfAlbumModel) newItem), "newItem");
                // areEqual is null-safe and otherwise defers to CfAlbumModel.equals, so this
                // returns true only when every compared field matches.
                return Intrinsics.areEqual(((CfAlbumModel) oldItem), ((CfAlbumModel) newItem));
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                Intrinsics.checkNotNullParameter(((CfAlbumModel) oldItem), "oldItem");
                Intrinsics.checkNotNullParameter(((CfAlbumModel) newItem), "newItem");
                // Identity uses id alone, so an album whose fields changed but whose id stayed the
                // same is treated as an update in place and not as a removal plus an insertion.
                return ((CfAlbumModel) oldItem).id == ((CfAlbumModel) newItem).id;
            }
        };
    }

    public DiscoveryPopularAdapter() {
        // No load-more callback is stored, so onBindViewHolder never asks for more items.
        this(null);
    }

    public DiscoveryPopularAdapter(Function0<Unit> loadMoreListener) {
        super(diffCallback);
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Both arguments are ignored apart from installing the diff callback, so loadMoreListener is
     * always null when this constructor is used.
     */
    public DiscoveryPopularAdapter(Function0 loadMoreListener, int mask) {
        super(diffCallback);
        this.loadMoreListener = null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object holder = viewHolder;
        Intrinsics.checkNotNullParameter(((CfAlbumViewHolder) holder), "holder");
        // The current list may hold null entries, and these select the placeholder branch below.
        CfAlbumModel cfAlbumModel = (CfAlbumModel) this.getCurrentList().get(position);
        if (cfAlbumModel == null) {
            // In the placeholder state the album view is hidden and the skeleton is shown, so a
            // recycled holder does not keep displaying the previous album.
            ViewUtils.setVisible(((CfAlbumViewHolder) holder).getCfAlbumView(), false);
            ViewUtils.setVisible(((CfAlbumViewHolder) holder).getSkeletonContainer(), true);
            ((CfAlbumViewHolder) holder).skeletonBinder.show();
        }
        else {
            ((CfAlbumViewHolder) holder).getCfAlbumView().setAlbumData(cfAlbumModel);
            ViewUtils.setVisible(((CfAlbumViewHolder) holder).getCfAlbumView(), true);
            ViewUtils.setVisible(((CfAlbumViewHolder) holder).getSkeletonContainer(), false);
            ((CfAlbumViewHolder) holder).skeletonBinder.hide();
        }
        // Ask for the next page when binding the fifth item from the end
        Function0<Unit> listener = this.loadMoreListener;
        // For a list of 20 items this fires at position 15. With fewer than 5 items, size minus 5
        // is negative and never equals a position, so nothing fires. It fires again each time
        // position 15 is rebound.
        if (listener != null && position == this.getCurrentList().size() - 5) {
            listener.invoke();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not consulted, so every row uses the same item layout and the same holder
        // type.
        View view = ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_cf_album, false);
        return new CfAlbumViewHolder(view);
    }
}
