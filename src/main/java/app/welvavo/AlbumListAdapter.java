/*
 * A RecyclerView ListAdapter that shows crowdfunding album models in holders inflated from a
 * list-item layout. All its adapters share one lazily built DiffUtil callback. That callback
 * treats albums with the same id as the same item and uses equals to decide whether they need
 * rebinding. Binding also drives paging: an optional listener fires when the fifth item from the
 * end is bound. The scope provider, page size, details tab and strings are handed unchanged to
 * each holder.
 */
package app.welvavo;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ContentModel;
import app.model.DetailsTab;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import androidx.lifecycle.LifecycleOwner;

import com.torvevo.show4me.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumListAdapter extends ListAdapter {

    /**
     * Supplies the LifecycleOwner passed to each holder; it is stored, not called, here.
     */
    public final Function0<LifecycleOwner> binder;
    public final DetailsTab detailsTab;
    public final StringProvider stringProvider;

    /**
     * May be null; it is only forwarded to holders.
     */
    public final Integer pageSize;

    /**
     * A null listener turns off the load-more trigger in onBindViewHolder.
     */
    public final Function0<Unit> loadMoreListener;

    public static final Companion companion = new Companion();

    public AlbumListAdapter(Function0<? extends LifecycleOwner> scopeProvider, Function0<Unit> pageInc, Integer pageSize, DetailsTab detailsTab, StringProvider stringProvider) {
        // Every adapter gets the same callback instance, created on the first constructor call.
        super(diffCallback.getValue());
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.binder = (Function0<LifecycleOwner>) scopeProvider;
        this.loadMoreListener = pageInc;
        this.pageSize = pageSize;
        this.detailsTab = detailsTab;
        this.stringProvider = stringProvider;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WelvaVoAlbumViewHolder view = (WelvaVoAlbumViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(view, "holder");
        // Reads the same item ListAdapter.getItem would return for this position.
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        ContentModel.CrowdFundingAlbumModel album = (ContentModel.CrowdFundingAlbumModel) obj;
        Intrinsics.checkNotNullParameter(album, "item");
        view.getAlbumView().setContentModelData(album);
        Function0<Unit> lastPageListener = loadMoreListener;
        // Ask for the next page when the fifth item from the end is bound
        if (lastPageListener != null && i == getCurrentList().size() - 5) {
            lastPageListener.invoke();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is not attached to the parent here; RecyclerView attaches it itself.
        View inflateLayoutWithDefault = ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_crowd_fund_album_list_item, false);
        Function0<LifecycleOwner> scopeProvider = binder;
        Integer pageSize1 = pageSize;
        DetailsTab detailsTab1 = detailsTab;
        StringProvider stringProvider1 = stringProvider;
        return new WelvaVoAlbumViewHolder(inflateLayoutWithDefault, stringProvider1, scopeProvider, pageSize1, detailsTab1);
    }

    /**
     * Items match by id, and contents match by full equals. A changed album with the same id is
     * rebound in place rather than removed and reinserted.
     */
    public static final class AlbumDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object old, Object _new) {
            ContentModel.CrowdFundingAlbumModel oldItem = (ContentModel.CrowdFundingAlbumModel) old;
            ContentModel.CrowdFundingAlbumModel newItem = (ContentModel.CrowdFundingAlbumModel) _new;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object old, Object _new) {
            ContentModel.CrowdFundingAlbumModel oldItem = (ContentModel.CrowdFundingAlbumModel) old;
            ContentModel.CrowdFundingAlbumModel newItem = (ContentModel.CrowdFundingAlbumModel) _new;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.id == newItem.id;
        }
    }

    public static final class Companion {

        /**
         * Reflection metadata for a DIFF_CALLBACK property; nothing in this file reads it.
         */
        public static final KProperty[] delegates;

        public Companion() {
        }

        static {
            KProperty[] fields = new KProperty[1];
            fields[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "DIFF_CALLBACK",
                    "getDIFF_CALLBACK()Landroidx/recyclerview/widget/DiffUtil$ItemCallback;");
            delegates = fields;
        }
    }

    static {
        // NONE lazy mode skips locking, so the first construction must happen on a single thread.
        diffCallback = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (() -> {
            return new AlbumListAdapter.AlbumDiffCallback();
        }));
    }

    /**
     * Declared after the static block that assigns it and has no initializer of its own, so the
     * assigned lazy is kept.
     */
    public static final Lazy<AlbumDiffCallback> diffCallback;
}
