/*
 * Immutable value holding a filter's id, title and selection flag, with field-by-field equality, a
 * matching hash and a readable toString labelled FilterListModel.
 */
package app.discovery.mapper;

import androidx.recyclerview.widget.TextWrapper;

import builders.StringBuilders;

import format3.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FilterList
{

    public final String id;
    public final String title;
    public final boolean isOptionSelected;

    public FilterList(String id, String title, boolean isOptionSelected)
    {
        // Id and title must be non-null, and a null fails right here; hashCode relies on this when
        // it calls id.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isOptionSelected = isOptionSelected;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof FilterList))
        {
            return false;
        }
        FilterList that = (FilterList) other;
        if (!Intrinsics.areEqual(id, that.id))
        {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title))
        {
            return false;
        }
        return isOptionSelected == that.isOptionSelected;
    }

    @Override
    public int hashCode()
    {
        // The hash starts from id times 31 and passes title with that running value to HashHelper.
        // It then adds 1 when selected and 0 otherwise, so two lists differing only in selection
        // hash exactly 1 apart.
        int hash = id.hashCode() * 31;
        int titleHash = HashHelper.hash(title, hash, 31);
        return titleHash + (isOptionSelected ? 1 : 0);
    }

    @Override
    public String toString()
    {
        return TextWrapper.wrap(StringBuilders.start("FilterListModel(id=").append(id).append(", title=").append(title).append(", isOptionSelected="), isOptionSelected, ')');
    }

}
