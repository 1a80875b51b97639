/*
 * A ListAdapter that shows albums for sale, one AlbumForSaleView per row. A null entry in the
 * current list stands for an album that has not loaded yet and shows a skeleton layout instead.
 * DIFF_CALLBACK matches rows by id and compares them with equals; for a changed row it returns the
 * new model as the payload. The payload bind then refreshes only the album data. The full bind
 * also switches the skeleton on or off and may call the optional load-more callback. Each view
 * holder finds its child views lazily and sets the play listener and texts once, when the holder
 * is created.
 */
package app.discovery4;

import app.discovery.mapper.ChildViewAttachListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.AlbumForSaleModel;
import app.model.ChartType;
import app.model.ViewExtensionsKt;

import app.strings.StringProvider;

import app.ui2.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.AlbumForSaleView;

import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class PopularAlbumsAdapter extends ListAdapter<AlbumForSaleModel, PopularAlbumsAdapter.AlbumItemViewHolder> {
    /**
     * Handed to every holder at creation and set there on its AlbumForSaleView.
     */
    public final Function3<Integer, Integer, ChartType, Unit> playAlbumAction;
    public final StringProvider stringProvider;
    /**
     * Null disables the load-more trigger in the full bind.
     */
    public final Function0<Unit> loadMoreAction;

    /**
     * Unlike the three-argument constructor, this one does not check stringProvider for null.
     */
    public PopularAlbumsAdapter(StringProvider stringProvider, Function3 playAlbumClickActionListener, Function0 loadMoreAction, int flags) {
        super(DIFF_CALLBACK);
        this.stringProvider = stringProvider;
        this.playAlbumAction = playAlbumClickActionListener;
        // This constructor never keeps the load-more callback.
        this.loadMoreAction = null;
    }

    public PopularAlbumsAdapter(StringProvider stringProvider, Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickActionListener, Function0<Unit> loadMoreAction) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
        this.playAlbumAction = (Function3<Integer, Integer, ChartType, Unit>) playAlbumClickActionListener;
        this.loadMoreAction = loadMoreAction;
    }

    @Override
    public void onBindViewHolder(AlbumItemViewHolder albumItemViewHolder, int i) {
        Intrinsics.checkNotNullParameter(albumItemViewHolder, "holder");
        // A null entry means this position is a placeholder and has no model yet.
        AlbumForSaleModel albumForSaleModel = (AlbumForSaleModel) getCurrentList().get(i);
        // Both branches set the visibility of both views explicitly, because a recycled holder may
        // still be in the opposite state from its last bind.
        if (albumForSaleModel == null) {
            ViewUtils.setVisible(albumItemViewHolder.getAlbumView(), false);
            ViewUtils.setVisible(albumItemViewHolder.getSkeletonContainer(), true);
            albumItemViewHolder.skeletonLoader.show();
        } else {
            albumItemViewHolder.getAlbumView().setAlbumData(albumForSaleModel);
            ViewUtils.setVisible(albumItemViewHolder.getAlbumView(), true);
            ViewUtils.setVisible(albumItemViewHolder.getSkeletonContainer(), false);
            albumItemViewHolder.skeletonLoader.hide();
        }
        Function0<Unit> function0 = this.loadMoreAction;
        // The callback fires only when exactly the fifth-from-last position is bound. For example,
        // with 20 items it fires at position 15. With fewer than 5 items the target is negative
        // and it never fires. A fast scroll that skips binding that exact position does not fire
        // it either.
        if (function0 != null && i == getCurrentList().size() - 5) {
            function0.invoke();
        }
    }

    @Override
    public AlbumItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateLayoutWithDefault = ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_popular_album, false);
        StringProvider stringProvider2 = this.stringProvider;
        Function3<Integer, Integer, ChartType, Unit> function3 = this.playAlbumAction;
        // The listener and texts are passed in here, so they are wired once per holder rather than
        // on every bind.
        return new AlbumItemViewHolder(inflateLayoutWithDefault, stringProvider2, function3);
    }

    @Override
    public void onBindViewHolder(AlbumItemViewHolder albumItemViewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(albumItemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Non-empty payloads only refresh album data. Skeleton visibility and the load-more check
        // are skipped, since a diffed change never turns a row into a placeholder through this
        // path.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof AlbumForSaleModel) {
                        // The row is redrawn from the current list entry at that position, not
                        // from the payload object. A null entry leaves the row as it is, and each
                        // matching payload repeats the same update.
                        AlbumForSaleModel albumForSaleModel = (AlbumForSaleModel) getCurrentList().get(i);
                        if (albumForSaleModel != null) {
                            albumItemViewHolder.getAlbumView().setAlbumData(albumForSaleModel);
                        }
                    }
                } else {
                    return;
                }
            }
        } else {
            // With no payloads the adapter falls back to RecyclerView's default, which runs the
            // two-argument full bind above.
            super.onBindViewHolder(albumItemViewHolder, i, list);
        }
    }

    public static final class AlbumItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(view) has set itemView, so the constructor body can
         * already read these lazy values.
         */
        public final Lazy<AlbumForSaleView> albumView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AlbumViewInit(this));
        public final Lazy<FrameLayout> skeletonContainer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SkeletonContainerInit(this));
        public final ChildViewAttachListener skeletonLoader;

        final class AlbumViewInit extends Lambda<AlbumForSaleView> implements Function0<AlbumForSaleView> {
            final AlbumItemViewHolder this$1;

            AlbumViewInit(final AlbumItemViewHolder albumItemViewHolder) {
                super(0);
                this.this$1 = albumItemViewHolder;
            }

            @Override
            public final AlbumForSaleView invoke() {
                return (AlbumForSaleView) this.this$1.itemView.findViewById(R.id.albumForSaleView);
            }
        }

        final class SkeletonContainerInit extends Lambda<FrameLayout> implements Function0<FrameLayout> {
            final AlbumItemViewHolder this$1;

            SkeletonContainerInit(final AlbumItemViewHolder albumItemViewHolder) {
                super(0);
                this.this$1 = albumItemViewHolder;
            }

            @Override
            public final FrameLayout invoke() {
                return (FrameLayout) this.this$1.itemView.findViewById(R.id.skeletonContainer);
            }
        }

        public AlbumItemViewHolder(View view, StringProvider stringProvider, Function3<? super Integer, ? super Integer, ? super ChartType, Unit> playAlbumClickActionListener) {
            super(view);
            Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
            Intrinsics.checkNotNullParameter(playAlbumClickActionListener, "playAlbumClickActionListener");
            // The loader is built around the skeleton container and the skeleton layout. It is
            // registered as the item view's attach-state listener, and the full bind calls show or
            // hide on it.
            ChildViewAttachListener childViewAttachListener = new ChildViewAttachListener(getSkeletonContainer(), R.layout.skeleton_discovery_album_for_sale, false, 4);
            this.skeletonLoader = childViewAttachListener;
            itemView.addOnAttachStateChangeListener(childViewAttachListener);
            // Reading getAlbumView here resolves the lazy lookup at construction, so a layout
            // without albumForSaleView fails as soon as the holder is created.
            getAlbumView().setPlayAlbumListener(playAlbumClickActionListener);
            getAlbumView().setViewTexts(stringProvider);
        }

        /**
         * The first call runs findViewById and later calls reuse that result; a null result throws
         * at the non-null check.
         */
        public final AlbumForSaleView getAlbumView() {
            Object value = this.albumView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-albumView>(...)");
            return (AlbumForSaleView) value;
        }

        public final FrameLayout getSkeletonContainer() {
            Object value = this.skeletonContainer.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-skeletonContainer>(...)");
            return (FrameLayout) value;
        }
    }

    /**
     * Two models with the same id count as the same row even if other fields differ.
     * areContentsTheSame then decides through equals whether the row is rebound, and
     * getChangePayload supplies the new model for that rebind.
     */
    public static final DiffUtil.ItemCallback<AlbumForSaleModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<AlbumForSaleModel>() {
        @Override
        public boolean areContentsTheSame(AlbumForSaleModel oldItem, AlbumForSaleModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(AlbumForSaleModel oldItem, AlbumForSaleModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }

        @Override
        public Object getChangePayload(AlbumForSaleModel oldItem, AlbumForSaleModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Returning the whole new model lets the payload bind recognise the change by its
            // type, AlbumForSaleModel.
            return newItem;
        }
    };
}
