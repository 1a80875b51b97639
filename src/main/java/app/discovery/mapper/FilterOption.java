/*
 * Immutable menu entry for one value of a filter. It carries the filter id, the option value and a
 * display title, satisfies MenuItemModel with no icon or tint, and compares, hashes and prints
 * itself by all three fields.
 */
package app.discovery.mapper;

import builders.StringBuilders;

import format3.HashHelper;

import app.ui2.MenuItemModel;

import text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOption implements MenuItemModel
{

    public final String filterId;
    public final String optionValue;
    public final String title;

    public FilterOption(String filterId, String optionValue, String title)
    {
        // All three strings are required, and a null fails here rather than later in hashCode,
        // which calls filterId.hashCode() and title.hashCode() directly.
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        Intrinsics.checkNotNullParameter(optionValue, "optionValue");
        Intrinsics.checkNotNullParameter(title, "title");
        this.filterId = filterId;
        this.optionValue = optionValue;
        this.title = title;
    }

    @Override
    public Integer getIcon()
    {
        // Options never carry an icon or a tint; both getters return null.
        return null;
    }

    @Override
    public Integer getIconTint()
    {
        return null;
    }

    @Override
    public String getTitle()
    {
        return title;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof FilterOption))
        {
            return false;
        }
        FilterOption that = (FilterOption) other;
        if (!Intrinsics.areEqual(filterId, that.filterId))
        {
            return false;
        }
        if (!Intrinsics.areEqual(optionValue, that.optionValue))
        {
            return false;
        }
        return Intrinsics.areEqual(title, that.title);
    }

    @Override
    public int hashCode()
    {
        // filterId times 31 and optionValue go through HashHelper, and the title hash is added
        // last without a further multiply.
        int hash = filterId.hashCode() * 31;
        int optionHash = HashHelper.hash(optionValue, hash, 31);
        return title.hashCode() + optionHash;
    }

    @Override
    public String toString()
    {
        return TextFormatter.format(StringBuilders.start("FilterOptionModel(filterId=").append(filterId).append(", optionValue=").append(optionValue).append(", title="), title, ')');
    }

}
