/*
 * List adapter for the concert cards of the discovery popular section. Each row holds a concert
 * view and a skeleton container. A list slot with a model shows the concert; a null slot shows the
 * skeleton. Rows are diffed by concert id for identity and by equality for contents. An optional
 * callback fires when a bind reaches the fifth item from the end, so the owner can load more.
 */
package app.discovery5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.torvevo.show4me.common.client.views.CFConcertView;

import kotlin.jvm.internal.Lambda;

import app.discovery.mapper.ChildViewAttachListener;

import app.model.CfConcertModel;
import app.model.ViewExtensionsKt;

import kotlin.LazyKt;

import app.ui2.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryPopularAdapter extends ListAdapter<CfConcertModel, RecyclerView.ViewHolder> {
    /**
     * One shared, stateless diff callback serves every instance of the adapter.
     */
    public static final ConcertDiffCallback diffCallback = new ConcertDiffCallback();
    /**
     * Stays null unless the Function0 constructor is used; when it is null, no load-more request
     * is ever made.
     */
    public final kotlin.jvm.functions.Function0<Unit> loadMoreCallback;

    public DiscoveryPopularAdapter() {
        super(diffCallback);
        this.loadMoreCallback = null;
    }

    // The callback argument is ignored here; this form always leaves the callback unset
    public DiscoveryPopularAdapter(ep.a_2 callback, int defaults) {
        super(diffCallback);
        this.loadMoreCallback = null;
    }

    public DiscoveryPopularAdapter(kotlin.jvm.functions.Function0<Unit> function0) {
        super(diffCallback);
        this.loadMoreCallback = function0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses the same layout and the view type is ignored; the view is inflated
        // without being attached, as RecyclerView requires.
        return new ConcertItemViewHolder(ViewExtensionsKt.inflateLayout(parent, com.torvevo.show4me.R.layout.item_discovery_popular_cf_concert, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder above.
        ConcertItemViewHolder holder = (ConcertItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        CfConcertModel concert = getCurrentList().get(position);
        // A missing item is shown as a skeleton placeholder
        if (concert == null) {
            ViewUtils.setVisible(holder.getCfConcertView(), false);
            ViewUtils.setVisible(holder.getSkeletonContainer(), true);
            holder.skeletonHelper.show();
        } else {
            holder.getCfConcertView().setConcertData(concert);
            ViewUtils.setVisible(holder.getCfConcertView(), true);
            ViewUtils.setVisible(holder.getSkeletonContainer(), false);
            holder.skeletonHelper.hide();
        }
        // With 20 items the callback fires when position 15 is bound, and again each time that
        // position is rebound. With fewer than 5 items, size minus 5 is negative and the callback
        // never fires.
        kotlin.jvm.functions.Function0<Unit> function0 = this.loadMoreCallback;
        // Ask for more items when binding the fifth item from the end
        if (function0 != null && position == getCurrentList().size() - 5) {
            function0.invoke();
        }
    }

    /**
     * Views are found by id lazily and without synchronization (NONE), so the holder must be used
     * from one thread.
     */
    public static final class ConcertItemViewHolder extends RecyclerView.ViewHolder {
        public final Lazy cfConcertView;
        public final Lazy skeletonContainer;
        public final ChildViewAttachListener skeletonHelper;

        public ConcertItemViewHolder(View view) {
            super(view);
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
            final class CfConcertViewProvider extends Lambda implements ep.a_2 {
                CfConcertViewProvider() {
                    super(0);
                }

                @Override
                public final Object f() {
                    return (CFConcertView) itemView.findViewById(com.torvevo.show4me.R.id.welvaVoConcertView);
                }
            }
            this.cfConcertView = LazyKt.lazy(mode, new CfConcertViewProvider());
            final class SkeletonContainerProvider extends Lambda implements ep.a_2 {
                SkeletonContainerProvider() {
                    super(0);
                }

                @Override
                public final Object f() {
                    return (FrameLayout) itemView.findViewById(com.torvevo.show4me.R.id.skeletonContainer);
                }
            }
            this.skeletonContainer = LazyKt.lazy(mode, new SkeletonContainerProvider());
            // Calling getSkeletonContainer() here forces the container lookup during construction,
            // so the container must exist in the inflated layout or the not-null check throws.
            this.skeletonHelper = new ChildViewAttachListener(getSkeletonContainer(), com.torvevo.show4me.R.layout.skeleton_discovery_cf_concert, false, 4);
            // Registered as an attach-state listener so the helper is called when the row is
            // attached to the window and when it is detached.
            itemView.addOnAttachStateChangeListener(this.skeletonHelper);
        }

        /**
         * Both getters throw if the lookup by id found nothing, rather than returning null.
         */
        public final FrameLayout getSkeletonContainer() {
            Object value = this.skeletonContainer.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonContainer>(...)");
            return (FrameLayout) value;
        }

        public final CFConcertView getCfConcertView() {
            Object value = this.cfConcertView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-cfConcertView>(...)");
            return (CFConcertView) value;
        }
    }

    public static final class ConcertDiffCallback extends DiffUtil.ItemCallback<CfConcertModel> {
        ConcertDiffCallback() {
        }

        // Same contents when the models are equal
        @Override
        public boolean areContentsTheSame(CfConcertModel oldItem, CfConcertModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Same item when the ids match
        @Override
        public boolean areItemsTheSame(CfConcertModel oldItem, CfConcertModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity uses only id, so a concert whose details change keeps its row and is
            // rebound when the models are not equal, rather than being removed and inserted again.
            return oldItem.id == newItem.id;
        }
    }
}
