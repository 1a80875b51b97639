/*
 * Immutable value holding a type string and three long ids, with equality, hashing and a printable
 * form that each use all four fields. Two instances are equal only when the type strings match by
 * value and every id is the same number.
 */
package app.interaction;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class ApplaudPostData {
    public final String type;
    public final long articleTypeId;
    public final long userId;
    public final long postId;

    public ApplaudPostData(String type, long articleTypeId, long userId, long postId) {
        super();
        this.type = type;
        this.articleTypeId = articleTypeId;
        this.userId = userId;
        this.postId = postId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApplaudPostData)) return false;
        ApplaudPostData it = ((ApplaudPostData) obj);
        // Intrinsics.areEqual compares the strings by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.type, it.type)) return false;
        if (this.articleTypeId != it.articleTypeId) return false;
        if (this.userId != it.userId) return false;
        if (this.postId != it.postId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the type string and folds in each long id with the factor 31, in
        // field order.
        int result = type.hashCode();
        result = result * 31 + hashLong(articleTypeId);
        result = result * 31 + hashLong(userId);
        result = result * 31 + hashLong(postId);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("ApplaudPostData(type=");
        sb.append(type).append(", articleTypeId=").append(articleTypeId).append(", userId=").append(userId).append(", postId=").append(postId).append(')');
        return sb.toString();
    }

    /**
     * Folds the high 32 bits into the low 32 by XOR before the cast; for example 0x1_0000_0001
     * becomes 0x1_0000_0000, whose int cast is 0.
     */
    private static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
