/*
 * Generic page of items plus an optional next offset, compared, hashed and printed over both
 * fields. The constructor keeps the given list reference after an unchecked cast to List<T>.
 */
package app.feed3;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class OffsetPagingList<T> {
    @NotNull public final List<T> list;
    @Nullable public final Integer nextOffset;

    public OffsetPagingList(@NotNull List<? extends T> list, @Nullable Integer nextOffset) {
        Checks.checkParameter(list, "list");
        this.list = (List<T>) list;
        this.nextOffset = nextOffset;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OffsetPagingList)) return false;
        OffsetPagingList<?> that = (OffsetPagingList<?>) other;
        if (!Checks.isEqual(this.list, that.list)) return false;
        if (!Checks.isEqual(this.nextOffset, that.nextOffset)) return false;
        return true;
    }

    /**
     * Example: an empty list (hash 1) and nextOffset 20 give 1 * 31 + 20 = 51. With a null offset
     * the result is 31.
     */
    public int hashCode() {
        int result = this.list.hashCode();
        result = result * 31 + (this.nextOffset == null ? 0 : this.nextOffset.hashCode());
        return result;
    }

    @NotNull public String toString() {
        return "BaseOffsetPagingList(list=" + this.list + ", nextOffset=" + this.nextOffset + ')';
    }
}
