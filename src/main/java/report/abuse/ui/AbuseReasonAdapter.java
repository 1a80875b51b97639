/*
 * Lists abuse reasons in a RecyclerView, each row showing a reason name with a check drawable
 * whose tint marks whether the reason is selected. Submitted lists are diffed through
 * diffCallback, which matches rows by name; when only isSelected changed, it hands a Boolean
 * payload to the three-argument onBindViewHolder so the row is re-tinted without a full rebind.
 * Each view holder receives the adapter's onItemClick callback when it is created and invokes it
 * with the bound item when its row is clicked. The row's text view is looked up lazily, on first
 * access, and then reused.
 */
package report.abuse.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevo.show4me.R;

import app.model.ViewExtensionsKt;

import reportui.AbuseReasonItem;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.ui2.ViewUtils;

public final class AbuseReasonAdapter extends ListAdapter {
    @Deprecated
    public static final DiffUtil.ItemCallback<AbuseReasonItem> diffCallback = new DiffUtil.ItemCallback<AbuseReasonItem>() {
        @Override
        public boolean areItemsTheSame(AbuseReasonItem abuseReasonItem, AbuseReasonItem abuseReasonItem2) {
            AbuseReasonItem abuseReasonItem3 = abuseReasonItem;
            AbuseReasonItem abuseReasonItem4 = abuseReasonItem2;
            Intrinsics.checkNotNullParameter(abuseReasonItem3, "oldItem");
            Intrinsics.checkNotNullParameter(abuseReasonItem4, "newItem");
            return Intrinsics.areEqual(abuseReasonItem3.name, abuseReasonItem4.name);
        }

        @Override
        public Object getChangePayload(AbuseReasonItem abuseReasonItem, AbuseReasonItem abuseReasonItem2) {
            AbuseReasonItem abuseReasonItem3 = abuseReasonItem;
            AbuseReasonItem abuseReasonItem4 = abuseReasonItem2;
            Intrinsics.checkNotNullParameter(abuseReasonItem3, "oldItem");
            Intrinsics.checkNotNullParameter(abuseReasonItem4, "newItem");
            return Boolean.valueOf(abuseReasonItem4.isSelected);
        }

        @Override
        public boolean areContentsTheSame(AbuseReasonItem abuseReasonItem, AbuseReasonItem abuseReasonItem2) {
            AbuseReasonItem abuseReasonItem3 = abuseReasonItem;
            AbuseReasonItem abuseReasonItem4 = abuseReasonItem2;
            Intrinsics.checkNotNullParameter(abuseReasonItem3, "oldItem");
            Intrinsics.checkNotNullParameter(abuseReasonItem4, "newItem");
            return abuseReasonItem3.isSelected == abuseReasonItem4.isSelected;
        }
    };
    /**
     * Shared by every holder this adapter creates and handed to each one unchanged in
     * onCreateViewHolder.
     */
    public final Function1<AbuseReasonItem, Unit> onItemClick;

    public static final class AbuseReasonViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;
        public final Function1<AbuseReasonItem, Unit> onItemClickAction;
        /**
         * Built with LazyThreadSafetyMode.NONE, so it takes no lock and is only correct when read
         * from a single thread, as binding on the main thread is.
         */
        public final Lazy reasonNameTvLazy;

        public AbuseReasonViewHolder(View view, Function1<? super AbuseReasonItem, Unit> function1) {
            super(view);
            Intrinsics.checkNotNullParameter(function1, "onItemClickAction");
            this.onItemClickAction = (Function1<AbuseReasonItem, Unit>) function1;
            this.reasonNameTvLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ReasonNameTvInitializer(view));
        }

        /**
         * The first call runs ReasonNameTvInitializer and later calls return the cached view; if
         * the layout lacks the title view, the lookup yields null and the not-null check throws
         * here.
         */
        public final AppCompatTextView getReasonNameTv() {
            Object value = this.reasonNameTvLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-reasonNameTv>(...)");
            return (AppCompatTextView) value;
        }

        /**
         * The check drawable placed by onBindViewHolder stays on the text view and only its tint
         * changes, so selection shows or hides the mark without changing the row's layout.
         */
        public final void applySelection(boolean z) {
            // Selected items get a black tint, unselected ones a transparent one.
            if (z) {
                ViewUtils.setCompoundDrawableTints(getReasonNameTv(), null, R.color.black, null, null);
            } else {
                ViewUtils.setCompoundDrawableTints(getReasonNameTv(), null, android.R.color.transparent, null, null);
            }
        }
    }

    /**
     * The list starts empty until a list is submitted; diffCallback lets ListAdapter compute row
     * changes between submissions.
     */
    public AbuseReasonAdapter(Function1<? super AbuseReasonItem, Unit> function1) {
        super(diffCallback);
        this.onItemClick = (Function1<AbuseReasonItem, Unit>) function1;
    }

    @Override
    public AbuseReasonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without being attached to its parent (false), since RecyclerView
        // attaches rows itself; the view type argument is ignored because every row uses the same
        // layout.
        return new AbuseReasonViewHolder(ViewExtensionsKt.inflateLayout(viewGroup, R.layout.view_item_abuse_reason, false), this.onItemClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AbuseReasonViewHolder abuseReasonViewHolder = (AbuseReasonViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(abuseReasonViewHolder, "holder");
        Object abuseReasonItem = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(abuseReasonItem, "currentList[position]");
        AbuseReasonItem abuseReasonItem2 = (AbuseReasonItem) abuseReasonItem;
        Intrinsics.checkNotNullParameter(abuseReasonItem2, "item");
        abuseReasonViewHolder.getReasonNameTv().setText(abuseReasonItem2.name);
        // The lambda captures the item object rather than the position; the payload bind does not
        // replace this listener, so after a selection-only update the captured item still carries
        // the isSelected value it had at the last full bind.
        abuseReasonViewHolder.itemView.setOnClickListener(view -> abuseReasonViewHolder.onItemClickAction.invoke(abuseReasonItem2));
        // Set on every full bind so that applySelection always has a drawable to tint.
        ViewUtils.setCompoundDrawablesWithBounds(abuseReasonViewHolder.getReasonNameTv(), null, R.drawable.ic_check_thin, null, null);
        abuseReasonViewHolder.applySelection(abuseReasonItem2.isSelected);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        AbuseReasonViewHolder abuseReasonViewHolder = (AbuseReasonViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(abuseReasonViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The double negation reads as "payload list is empty".
        if (!(!list.isEmpty())) {
            super.onBindViewHolder(abuseReasonViewHolder, i, list);
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof Boolean) {
                abuseReasonViewHolder.applySelection(((Boolean) next).booleanValue());
            }
        }
    }
}
