/*
 * Generic page of results carrying four optional integer cursors and the page's items. The
 * constructor narrows List<? extends T> to List<T> with an unchecked cast and keeps the given list
 * reference, so later changes to that list show through this object. equals, hashCode and toString
 * cover all five fields.
 */
package app.feed3;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class CursorPagingList<T> {
    @Nullable public final Integer previousCursor;
    @Nullable public final Integer perPage;
    @Nullable public final Integer nextCursor;
    @Nullable public final Integer nextCursorAdditional;
    @NotNull public final List<T> list;

    public CursorPagingList(@Nullable Integer previousCursor, @Nullable Integer perPage, @Nullable Integer nextCursor, @Nullable Integer nextCursorAdditional, @NotNull List<? extends T> list) {
        Checks.checkParameter(list, "list");
        this.previousCursor = previousCursor;
        this.perPage = perPage;
        this.nextCursor = nextCursor;
        this.nextCursorAdditional = nextCursorAdditional;
        this.list = (List<T>) list;
    }

    /**
     * The type argument is not compared, so two pages with equal cursors and equal element lists
     * are equal whatever T each was declared with.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CursorPagingList)) return false;
        CursorPagingList<?> that = (CursorPagingList<?>) other;
        if (!Checks.isEqual(this.previousCursor, that.previousCursor)) return false;
        if (!Checks.isEqual(this.perPage, that.perPage)) return false;
        if (!Checks.isEqual(this.nextCursor, that.nextCursor)) return false;
        if (!Checks.isEqual(this.nextCursorAdditional, that.nextCursorAdditional)) return false;
        if (!Checks.isEqual(this.list, that.list)) return false;
        return true;
    }

    /**
     * Null cursors count as 0. Example: four null cursors and an empty list (hash 1 by the List
     * contract) give 0, 0, 0, 0, then 0 * 31 + 1 = 1.
     */
    public int hashCode() {
        int result = this.previousCursor == null ? 0 : this.previousCursor.hashCode();
        result = result * 31 + (this.perPage == null ? 0 : this.perPage.hashCode());
        result = result * 31 + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
        result = result * 31 + (this.nextCursorAdditional == null ? 0 : this.nextCursorAdditional.hashCode());
        result = result * 31 + this.list.hashCode();
        return result;
    }

    @NotNull public String toString() {
        return "BaseCursorPagingList(previousCursor=" + this.previousCursor + ", perPage=" + this.perPage + ", nextCursor=" + this.nextCursor + ", nextCursorAdditional=" + this.nextCursorAdditional + ", list=" + this.list + ')';
    }
}
