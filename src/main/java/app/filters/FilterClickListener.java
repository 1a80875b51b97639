/*
 * Forwards a filter chip tap to one of the two callbacks held by a
 * FilterListAdapter.FilterViewHolder, passing the bound item's id.
 */
package app.filters;

import android.view.View;

import app.discovery.mapper.FilterList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public FilterClickListener(FilterListAdapter.FilterViewHolder holder, FilterList item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    // Kind 0 removes the filter (close icon); any other kind selects it
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FilterListAdapter.FilterViewHolder filterViewHolder = holder;
                FilterList filterItem = item;
                Intrinsics.checkNotNullParameter(filterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(filterItem, "$item");
                // The id captured at bind time goes out, not an adapter position, so the callback
                // names the filter even if rows have moved since.
                filterViewHolder.onFilterRemoveClick.invoke(filterItem.id);
                break;
            default:
                FilterListAdapter.FilterViewHolder filterViewHolder1 = holder;
                FilterList filterItem1 = item;
                Intrinsics.checkNotNullParameter(filterViewHolder1, "this$0");
                Intrinsics.checkNotNullParameter(filterItem1, "$item");
                filterViewHolder1.onFilterClick.invoke(filterItem1.id);
                break;
        }
    }

    /**
     * FilterListAdapter creates one listener with kind 0 for the close icon and one with kind 1
     * for the chip body on every full bind.
     */
    public final int kind;
    public final FilterListAdapter.FilterViewHolder holder;
    public final FilterList item;
}
