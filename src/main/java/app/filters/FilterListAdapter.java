/*
 * Displays filters as Material chips and reports taps back through two String callbacks that
 * receive a filter id. Submitted lists are diffed by FilterDiffCallback: rows match on id, and
 * when a matched row's content changes getChangePayload builds a FilterPayload holding only the
 * title and selection values that differ. A full bind sets text, selection, close icon and both
 * FilterClickListeners, while a payload bind patches only the changed chip properties. The adapter
 * passes its callbacks into each FilterViewHolder it creates, where the listeners read them.
 */
package app.filters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.mapper.FilterList;
import app.model.ViewExtensionsKt;

import com.google.android.material.chip.Chip;
import com.torvevo.show4me.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class FilterListAdapter extends ListAdapter<FilterList, FilterListAdapter.FilterViewHolder> {
    public static final FilterDiffCallback DIFF_CALLBACK;
    public final Function1<String, Unit> onFilterClick;
    public final Function1<String, Unit> onFilterRemoveClick;

    public FilterListAdapter(Function1<? super String, Unit> onFilterClickAction, Function1<? super String, Unit> onFilterRemoveClickAction) {
        super(DIFF_CALLBACK);
        // The casts narrow ? super String to String; a function that accepts any supertype of
        // String also accepts a String, so the calls stay valid.
        onFilterClick = (Function1<String, Unit>) onFilterClickAction;
        onFilterRemoveClick = (Function1<String, Unit>) onFilterRemoveClickAction;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FilterViewHolder(ViewExtensionsKt.inflateLayout(parent, R.layout.item_discovery_details_filter, false), onFilterClick, onFilterRemoveClick);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object o = getItem(position);
        Intrinsics.checkNotNullExpressionValue(o, "getItem(position)");
        FilterList item = (FilterList)o;
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getFilter().setText(item.title);
        // One flag drives two properties: the close icon shows only on a selected chip, and the
        // chip's selected state follows the same flag.
        holder.getFilter().setCloseIconVisible(item.isOptionSelected);
        holder.getFilter().setSelected(item.isOptionSelected);
        // New listeners are built on each full bind so they capture the current item; kind 0 goes
        // to the close icon and kind 1 to the chip body.
        holder.getFilter().setOnCloseIconClickListener(new FilterClickListener(holder, item, 0));
        holder.getFilter().setOnClickListener(new FilterClickListener(holder, item, 1));
    }

    static {
        DIFF_CALLBACK = new FilterDiffCallback();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind; the base class routes it to the two-argument
        // onBindViewHolder above.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the parts that changed are carried in a payload; null means unchanged
            for (Object o : payloads) {
                // Entries of any other type are skipped, and several payloads are applied in
                // order, so a later value overwrites an earlier one. Listeners are not rebuilt
                // here; they only use the item id, which is equal on both sides of a payload diff.
                if(o instanceof FilterPayload) {
                    FilterPayload payload = (FilterPayload) o;
                    Intrinsics.checkNotNullParameter(payload, "payload");
                    if(payload.title != null) {
                        holder.getFilter().setText(payload.title);
                    }
                    if(payload.isOptionSelected != null) {
                        holder.getFilter().setCloseIconVisible(payload.isOptionSelected);
                        holder.getFilter().setSelected(payload.isOptionSelected);
                    }
                }
            }
        }
    }

    public static final class FilterDiffCallback extends DiffUtil.ItemCallback<FilterList> {


        @Override
        public boolean areContentsTheSame(FilterList oldItem, FilterList newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Whole-object equality; only when this returns false for rows with matching ids does
            // DiffUtil ask getChangePayload.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public Object getChangePayload(FilterList oldItem, FilterList newItem) {
            String title;
            Boolean isOptionSelected;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Example: old (title "Rock", selected false) and new ("Rock", true) give
            // FilterPayload(null, TRUE), so the payload bind updates only the close icon and
            // selection.
            if(!Intrinsics.areEqual(oldItem.title, newItem.title)) {
                title = newItem.title;
            } else {
                title = null;
            }
            if(oldItem.isOptionSelected != newItem.isOptionSelected) {
                isOptionSelected = Boolean.valueOf(newItem.isOptionSelected);
            } else {
                isOptionSelected = null;
            }
            return new FilterListAdapter.FilterPayload(title, isOptionSelected);
        }

        @Override
        public boolean areItemsTheSame(FilterList oldItem, FilterList newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Ids are compared with a null-aware check, so if both ids are null the two items
            // count as the same row.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }

    }



    /**
     * Value object with field-by-field equals and hashCode, so two payloads carrying the same
     * changes compare equal.
     */
    public static final class FilterPayload {
        public final String title;
        public final Boolean isOptionSelected;

        public FilterPayload(String title2, Boolean isOptionSelected2) {
            title = title2;
            isOptionSelected = isOptionSelected2;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof FilterPayload)) {
                return false;
            }
            FilterPayload payload = (FilterPayload) other;
            if(!Intrinsics.areEqual(title, payload.title)) {
                return false;
            }
            if(!Intrinsics.areEqual(isOptionSelected, payload.isOptionSelected)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 31 * hash(title) + hash(isOptionSelected), with null fields counting as
            // 0; FilterPayload(null, null) hashes to 0.
            int i = 0;
            if(title != null) {
                i = title.hashCode();
            }
            i = i * 31;
            if(isOptionSelected != null) {
                i += isOptionSelected.hashCode();
            }
            return i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("FilterListPayloadModel(title=");
            builder.append(title);
            builder.append(", isOptionSelected=");
            builder.append(isOptionSelected);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Callbacks come from the adapter and are read by FilterClickListener when the chip or its
         * close icon is tapped.
         */
        public final Function1<String, Unit> onFilterClick;
        public final Function1<String, Unit> onFilterRemoveClick;
        /**
         * The chip lookup runs on the first getFilter call and is cached; getFilter throws if the
         * layout has no filterCv view.
         */
        public final Lazy chip$delegate;

        static final class FilterChipFinder extends Lambda<Chip> implements Function0<Chip> {
            final View $this_bind;

            public FilterChipFinder(View view) {
                super(0);
                $this_bind = view;
            }

            public final Chip invoke() {
                return (Chip) $this_bind.findViewById(R.id.filterCv);
            }
        }

        public FilterViewHolder(View itemView, Function1<? super String, Unit> onFilterClickAction, Function1<? super String, Unit> onFilterRemoveClickAction) {
            super(itemView);
            // Null callbacks are rejected here at construction rather than on the first tap.
            Intrinsics.checkNotNullParameter(onFilterClickAction, "onFilterClickAction");
            Intrinsics.checkNotNullParameter(onFilterRemoveClickAction, "onFilterRemoveClickAction");
            onFilterClick = (Function1<String, Unit>) onFilterClickAction;
            onFilterRemoveClick = (Function1<String, Unit>) onFilterRemoveClickAction;
            chip$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FilterChipFinder(itemView));
        }

        public final Chip getFilter() {
            Object value = chip$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-filter>(...)");
            return (Chip) value;
        }

    }

}
