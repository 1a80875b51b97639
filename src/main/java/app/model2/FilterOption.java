/*
 * Holds one selectable choice inside a filter (an optional localisation id, a value and a display
 * title), compared, hashed and printed over all three.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOption {
    public final Integer localiseId;
    public final String value;
    public final String title;

    public FilterOption(Integer localiseId, String value, String title) {
        this.localiseId = localiseId;
        this.value = value;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterOption)) {
            return false;
        }
        FilterOption other = (FilterOption) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(localiseId, other.localiseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        return Intrinsics.areEqual(title, other.title);
    }

    @Override
    public int hashCode() {
        // Folds localiseId, value and title with multiplier 31, counting a null localiseId or
        // value as 0. title is hashed without a null guard.
        int result = localiseId == null ? 0 : localiseId.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("FilterOption(localiseId=").append(localiseId).append(", value=").append(value)
                .append(", title=").append(title).append(')').toString();
    }
}
