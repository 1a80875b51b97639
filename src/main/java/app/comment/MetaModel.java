/*
 * Immutable value holding a page's previous and next cursor strings and a per-page count, any of
 * which may be null. Equality and hashing cover all three fields, and a null matches only another
 * null.
 */
package app.comment;

import builders.StringBuilders;

import app.lifecycle.TextAppender;

import kotlin.jvm.internal.Intrinsics;

public final class MetaModel {
    public final Integer perPage;

    public final String nextCursor;

    public final String previousCursor;

    /**
     * Leaves all three fields null, which hashCode maps to 0.
     */
    public MetaModel() {
        this.previousCursor = null;
        this.perPage = null;
        this.nextCursor = null;
    }

    /**
     * Arguments come in the order previousCursor, perPage, nextCursor, which differs from the
     * field declaration order, so callers must follow this order.
     */
    public MetaModel(
            String str,
            Integer num,
            String str2
    ) {
        this.previousCursor = str;
        this.perPage = num;
        this.nextCursor = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaModel)) {
            return false;
        }
        MetaModel metaModel = (MetaModel) obj;
        return Intrinsics.areEqual(this.previousCursor, metaModel.previousCursor) && Intrinsics.areEqual(this.perPage, metaModel.perPage) && Intrinsics.areEqual(this.nextCursor, metaModel.nextCursor);
    }

    public int hashCode() {
        String str = this.previousCursor;
        // The hash is (h(previousCursor) * 31 + h(perPage)) * 31 + h(nextCursor), with 0 for each
        // null. For example, all-null gives 0, and perPage 5 alone gives (0 + 5) * 31 = 155.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.perPage;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.nextCursor;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return TextAppender.appendToString(StringBuilders.start("MetaModel(previousCursor=").append(this.previousCursor).append(", perPage=").append(this.perPage).append(", nextCursor="), this.nextCursor, ')');
    }
}
