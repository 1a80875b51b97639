/*
 * Holds one filter group (an id, a title, an optional localisation id and its list of FilterOption
 * choices) as an immutable value whose equality, hash and text form cover all four fields.
 */
package app.model2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Filter2 {
    public final String id;
    public final String title;
    public final Integer localiseId;
    public final List<FilterOption> options;

    public Filter2(String id, String title, Integer localiseId, List<FilterOption> options) {
        this.id = id;
        this.title = title;
        this.localiseId = localiseId;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Filter2)) {
            return false;
        }
        Filter2 other = (Filter2) o;
        // Intrinsics.areEqual treats two nulls as equal, so fields that are null on both sides
        // match.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(localiseId, other.localiseId)) {
            return false;
        }
        return Intrinsics.areEqual(options, other.options);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31. title and localiseId add 0
        // when null, while id and options are called directly.
        int result = id.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (localiseId == null ? 0 : localiseId.hashCode());
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The text form is labelled Filter.
        return new StringBuilder("Filter(id=").append(id).append(", title=").append(title).append(", localiseId=")
                .append(localiseId).append(", options=").append(options).append(')').toString();
    }
}
