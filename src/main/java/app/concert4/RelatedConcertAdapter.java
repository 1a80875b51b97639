/*
 * Shows a list of related concerts, each drawn by a CFConcertView inside an inflated item layout.
 * ListAdapter diffs submitted lists with DIFF_CALLBACK, and onBindViewHolder hands each
 * CfConcertModel to the holder's view, which is found once per holder on first bind.
 */
package app.concert4;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CfConcertModel;
import app.model.ViewExtensionsKt;

import com.torvevo.show4me.R;
import com.torvevo.show4me.common.client.views.CFConcertView;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class RelatedConcertAdapter extends ListAdapter<CfConcertModel, RelatedConcertAdapter.RelatedConcertViewHolder> {
    public static final DiffUtil.ItemCallback<CfConcertModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<CfConcertModel>() {
        @Override
        public boolean areItemsTheSame(CfConcertModel oldItem, CfConcertModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Items are matched by id alone, so a concert whose other fields change is treated as
            // the same row and updated in place rather than removed and inserted.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(CfConcertModel oldItem, CfConcertModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses equals on the whole model; any difference rebinds the row through
            // setConcertData.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public RelatedConcertAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public RelatedConcertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every holder gets the same layout; viewType is ignored since the list has one row kind.
        return new RelatedConcertViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_related_cf_concert, false));
    }

    @Override
    public void onBindViewHolder(RelatedConcertViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object o = getItem(position);
        Intrinsics.checkNotNullExpressionValue(o, "getItem(position)");
        CfConcertModel item = (CfConcertModel)o;
        Intrinsics.checkNotNullParameter(item, "item");
        // The first bind of a holder runs the view lookup; later binds reuse the cached
        // CFConcertView and only replace its data.
        Object cfConcertView = holder.cfConcertView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(cfConcertView, "<get-cfConcertView>(...)");
        ((CFConcertView) cfConcertView).setConcertData(item);
    }

    public static final class RelatedConcertViewHolder extends RecyclerView.ViewHolder {
        public final Lazy cfConcertView$delegate;

        public RelatedConcertViewHolder(View itemView) {
            super(itemView);
            this.cfConcertView$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new cfConcertViewFinder(this)));
        }

        static final class cfConcertViewFinder extends Lambda<CFConcertView> implements Function0<CFConcertView> {
            final RelatedConcertViewHolder this$0;

            public cfConcertViewFinder(RelatedConcertViewHolder holder) {
                super(0);
                this.this$0 = holder;
            }

            public final CFConcertView invoke() {
                // A layout without welvaVoConcertView gives null here, and the null check in
                // onBindViewHolder then throws.
                return (CFConcertView)this.this$0.itemView.findViewById(R.id.welvaVoConcertView);
            }
        }
    }
}
