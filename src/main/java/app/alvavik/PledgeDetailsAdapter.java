/*
 * Drives a RecyclerView of AlbumItemModel rows through ListAdapter: a header, an info row and
 * pledge rows, each bound by its own PledgeDetailsViewHolder subclass. getItemViewType turns the
 * model's class into a ViewType ordinal, and onCreateViewHolder turns that ordinal back into a
 * holder with its layout, so the two must stay in step. DiffUtil treats rows of the same class as
 * the same item and marks every content change with a Boolean payload, which routes the update to
 * the holder's bindPayload instead of a full bind. Full binds also trigger the optional
 * loadMoreAction near the list end.
 */
package app.alvavik;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import app.concert2.AlbumItemModel;
import kotlin.NoWhenBranchMatchedException;
import app.model.ViewExtensionsKt;
import app.strings.StringProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.List;

public final class PledgeDetailsAdapter extends ListAdapter {
    /**
     * One diffing policy shared by every adapter instance. Contents are compared with equals, so
     * the models' equals decides whether a row is redrawn at all.
     */
    public static final DiffUtil.ItemCallback ITEM_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            AlbumItemModel albumItemModel = (AlbumItemModel) obj;
            AlbumItemModel albumItemModel2 = (AlbumItemModel) obj2;
            Intrinsics.checkNotNullParameter(albumItemModel, "oldItem");
            Intrinsics.checkNotNullParameter(albumItemModel2, "newItem");
            return Intrinsics.areEqual(albumItemModel, albumItemModel2);
        }

        // Items are considered the same when they are of the same model type
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            AlbumItemModel albumItemModel = (AlbumItemModel) obj;
            AlbumItemModel albumItemModel2 = (AlbumItemModel) obj2;
            Intrinsics.checkNotNullParameter(albumItemModel, "oldItem");
            Intrinsics.checkNotNullParameter(albumItemModel2, "newItem");
            return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(albumItemModel.getClass()), Reflection.getOrCreateKotlinClass(albumItemModel2.getClass()));
        }

        // DiffUtil asks for a payload only when areItemsTheSame is true and areContentsTheSame is
        // false. The value itself is never read; the payload bind only checks that it is a
        // Boolean.
        @Override
        public Object getChangePayload(Object obj, Object obj2) {
            AlbumItemModel albumItemModel = (AlbumItemModel) obj;
            AlbumItemModel albumItemModel2 = (AlbumItemModel) obj2;
            Intrinsics.checkNotNullParameter(albumItemModel, "oldItem");
            Intrinsics.checkNotNullParameter(albumItemModel2, "newItem");
            return Boolean.TRUE;
        }
    };
    public final NavController navController;
    /**
     * May be null, in which case no further page is ever requested.
     */
    public final Function0<Unit> loadMoreAction;
    public final StringProvider stringProvider;

    @Override
    public int getItemViewType(int i) {
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        AlbumItemModel albumItemModel = (AlbumItemModel) item;
        Intrinsics.checkNotNullParameter(albumItemModel, "item");
        // A model class outside these three throws, so a new subclass needs a branch here, a
        // ViewType constant and a case in onCreateViewHolder.
        if (albumItemModel instanceof AlbumItemModel.HeaderModel) {
            return PledgeDetailsViewHolder.ViewType.HEADER.ordinal();
        }
        if (albumItemModel instanceof AlbumItemModel.InfoModel) {
            return PledgeDetailsViewHolder.ViewType.INFO.ordinal();
        }
        if (albumItemModel instanceof AlbumItemModel.PledgeModel) {
            return PledgeDetailsViewHolder.ViewType.PLEDGE.ordinal();
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PledgeDetailsViewHolder pledgeDetailsViewHolder = (PledgeDetailsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pledgeDetailsViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        pledgeDetailsViewHolder.bind((AlbumItemModel) item);
        Function0<Unit> function0 = this.loadMoreAction;
        // Ask for the next page when the fifth item from the end is bound
        if (function0 != null && i == getCurrentList().size() + -5) {
            // Example: with 20 items the action runs when position 15 is bound. With fewer than
            // five items the target index is negative and the action never runs. It runs again
            // each time that position gets a full bind, but not on payload binds.
            function0.invoke();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PledgeDetailsViewHolder pledgeDetailsViewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        NavController navController2 = this.navController;
        StringProvider stringProvider2 = this.stringProvider;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(navController2, "navController");
        Intrinsics.checkNotNullParameter(stringProvider2, "stringProvider");
        // Each type inflates its own layout without attaching it to the parent. The header and
        // info holders also receive the StringProvider, and only the header gets the
        // NavController.
        if (i == PledgeDetailsViewHolder.ViewType.HEADER.ordinal()) {
            pledgeDetailsViewHolder = new AlbumHeaderHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_album_pledge_details_header, false), navController2, stringProvider2);
        } else if (i == PledgeDetailsViewHolder.ViewType.INFO.ordinal()) {
            pledgeDetailsViewHolder = new AlbumInfoHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_album_pledge_details_info, false), stringProvider2);
        } else if (i == PledgeDetailsViewHolder.ViewType.PLEDGE.ordinal()) {
            pledgeDetailsViewHolder = new AlvaVikHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.item_cf_pledge, false));
        } else {
            // Reached only for a view type that getItemViewType never produces.
            throw new IllegalArgumentException(Intrinsics.stringPlus("AlvaVikDetailsAdapter. Wrong view type ", Integer.valueOf(i)));
        }
        return pledgeDetailsViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        PledgeDetailsViewHolder pledgeDetailsViewHolder = (PledgeDetailsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pledgeDetailsViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list means a full rebind: the base class forwards to the two-argument
        // onBindViewHolder, which calls bind and may trigger loadMoreAction.
        if (!(!list.isEmpty())) {
            super.onBindViewHolder(pledgeDetailsViewHolder, i, list);
            return;
        }
        // Several payloads can arrive merged in one call, so bindPayload may run more than once
        // for the same position; payloads that are not Boolean are skipped.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (obj instanceof Boolean) {
                Object item = getItem(i);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                pledgeDetailsViewHolder.bindPayload((AlbumItemModel) item);
            }
        }
    }

    /**
     * Only stringProvider is null-checked here. navController is checked in onCreateViewHolder, so
     * a null one fails when the first holder is created.
     */
    public PledgeDetailsAdapter(Function0<Unit> function0, NavController navController2, StringProvider stringProvider2) {
        super(ITEM_CALLBACK);
        Intrinsics.checkNotNullParameter(stringProvider2, "stringProvider");
        this.loadMoreAction = function0;
        this.navController = navController2;
        this.stringProvider = stringProvider2;
    }

    /**
     * Base of the three row holders. bind must handle a full redraw, while bindPayload does
     * nothing by default, so a subclass that does not override it ignores payload updates.
     */
    public static abstract class PledgeDetailsViewHolder extends RecyclerView.ViewHolder {
        public PledgeDetailsViewHolder(View view) {
            super(view);
        }

        public abstract void bind(AlbumItemModel albumItemModel);

        public void bindPayload(AlbumItemModel albumItemModel) {
        }

        /**
         * Only the ordinals are used, as RecyclerView view type ids; both adapter mappings read
         * them, so reordering the constants keeps them consistent.
         */
        public enum ViewType {
            HEADER,
            INFO,
            PLEDGE
        }
    }
}
