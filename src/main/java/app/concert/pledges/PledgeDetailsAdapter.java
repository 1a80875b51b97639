/*
 * Drives the pledge details list, a ListAdapter whose rows are ConcertDetailModel items of three
 * kinds: header, info and pledge. getItemViewType maps each model class to a ViewType ordinal, and
 * onCreateViewHolder turns that ordinal back into the matching holder and layout, so the two must
 * stay in step. DiffCallback decides which rows changed, and every content change carries a
 * Boolean payload, which the three-argument bind routes to bindPayload instead of a full bind.
 * Full binds also trigger loadMore near the end of the list.
 */
package app.concert.pledges;

import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.concert2.ConcertDetailModel;

import app.model.ViewExtensionsKt;

import app.strings.StringProvider;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class PledgeDetailsAdapter extends ListAdapter {
    public final Function0<Unit> loadMore;
    public final NavController navController;
    public final StringProvider stringProvider;

    /**
     * It holds no state, so one static instance serves every adapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    public PledgeDetailsAdapter(NavController navController, StringProvider stringProvider, Function0<Unit> loadMore) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.navController = navController;
        this.stringProvider = stringProvider;
        this.loadMore = loadMore;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ConcertDetailModel model = (ConcertDetailModel) item;
        Intrinsics.checkNotNullParameter(model, "item");
        DetailsViewHolder.ViewType viewType;
        if (model instanceof ConcertDetailModel.HeaderModel) {
            viewType = DetailsViewHolder.ViewType.HEADER;
        } else if (model instanceof ConcertDetailModel.InfoModel) {
            viewType = DetailsViewHolder.ViewType.INFO;
        } else {
            if (!(model instanceof ConcertDetailModel.PledgeModel)) {
                // A model of any other subclass has no row type and fails here when the list asks
                // for view types.
                throw new NoWhenBranchMatchedException();
            }
            viewType = DetailsViewHolder.ViewType.PLEDGE;
        }
        // The ordinal is the view type int. Reordering the enum changes these numbers but stays
        // consistent, because onCreateViewHolder compares against the same ordinals.
        return viewType.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        StringProvider stringProvider = this.stringProvider;
        NavController navController = this.navController;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(navController, "navController");
        DetailsViewHolder holder;
        if (viewType == DetailsViewHolder.ViewType.HEADER.ordinal()) {
            holder = new HeaderViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_cf_concert_pledge_details_header, false), stringProvider, navController);
        } else if (viewType == DetailsViewHolder.ViewType.INFO.ordinal()) {
            holder = new InfoViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_cf_concert_pledge_details_info, false), stringProvider);
        } else {
            if (viewType != DetailsViewHolder.ViewType.PLEDGE.ordinal()) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("BririRexDetailsAdapter. Wrong view type ", Integer.valueOf(viewType)));
            }
            // Pledge rows get only the NavController; unlike the other two holders, they are not
            // given the StringProvider.
            holder = new PledgeViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_cf_pledge, false), navController);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        DetailsViewHolder holder = (DetailsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // With no payloads, the base class delegates to the two-argument onBindViewHolder, which
        // gives a full bind and the loadMore check.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object obj : payloads) {
            // DiffCallback only produces Boolean.TRUE, so each pending payload leads to one
            // bindPayload call with the current item. These partial binds never trigger loadMore.
            if (obj instanceof Boolean) {
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                holder.bindPayload((ConcertDetailModel) item);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DetailsViewHolder holder = (DetailsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((ConcertDetailModel) item);
        Function0<Unit> loadMore = this.loadMore;
        // Fires only when the row exactly five from the end is fully bound: with 20 items, at
        // position 15. With fewer than 5 items the target is negative, so it never fires, and it
        // fires again whenever that row is fully rebound.
        if (loadMore != null && position == getItemCount() - 5) {
            loadMore.invoke();
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ConcertDetailModel> {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(ConcertDetailModel oldItem, ConcertDetailModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(ConcertDetailModel oldItem, ConcertDetailModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two pledges match when their concertId is equal. Any other pair matches when both
            // are the same class, so two HeaderModels always count as one item and a changed
            // header is updated in place. A pledge never matches a header or info row.
            return (!(oldItem instanceof ConcertDetailModel.PledgeModel) || !(newItem instanceof ConcertDetailModel.PledgeModel)) ? Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass())) : ((ConcertDetailModel.PledgeModel) oldItem).concertId == ((ConcertDetailModel.PledgeModel) newItem).concertId;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public Object getChangePayload(ConcertDetailModel oldItem, ConcertDetailModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // This is asked for only for matching items whose contents differ, and the result is
            // the same for every such pair.
            return Boolean.TRUE;
        }
    }

    public static abstract class DetailsViewHolder extends RecyclerView.ViewHolder {
        public abstract void bind(ConcertDetailModel bindItem);

        public DetailsViewHolder(View view) {
            super(view);
        }

        public static enum ViewType {
            HEADER,
            INFO,
            PLEDGE;
        }

        /**
         * Does nothing by default, so a holder that does not override it keeps its old content
         * after a payload change.
         */
        public void bindPayload(ConcertDetailModel item) {
        }
    }

}
