/*
 * Holds offset-based paging values read from JSON: limit, offset, next_offset and total_count,
 * each a nullable Integer. Only offset and nextOffset have getters. limit and totalCount are read
 * only by equals, hashCode and toString, which all use the same four fields in the same order.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetPagingMetaResponse {
    @SerializedName("limit")
    private Integer limit;
    @SerializedName("next_offset")
    private Integer nextOffset;
    @SerializedName("offset")
    private Integer offset;
    @SerializedName("total_count")
    private Integer totalCount;

    /**
     * Null when the key is absent, so callers must check before unboxing to int.
     */
    public final Integer getNextOffset() {
        return this.nextOffset;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    /**
     * A base-31 polynomial over limit, offset, nextOffset and totalCount, with null counting as 0.
     * For limit=20, offset=0, nextOffset=20 and totalCount=null it gives ((20*31+0)*31+20)*31+0 =
     * 596440.
     */
    public int hashCode() {
        Integer limit = this.limit;
        int hashCode = (limit == null ? 0 : limit.hashCode()) * 31;
        Integer offset = this.offset;
        int hashCode2 = (hashCode + (offset == null ? 0 : offset.hashCode())) * 31;
        Integer nextOffset = this.nextOffset;
        int hashCode3 = (hashCode2 + (nextOffset == null ? 0 : nextOffset.hashCode())) * 31;
        Integer totalCount = this.totalCount;
        return hashCode3 + (totalCount != null ? totalCount.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OffsetPagingMetaResponse(limit=");
        sb.append(this.limit);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", nextOffset=");
        sb.append(this.nextOffset);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Two instances are equal only when all four fields match, and two nulls count as a match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetPagingMetaResponse)) {
            return false;
        }
        OffsetPagingMetaResponse offsetPagingMetaResponse = (OffsetPagingMetaResponse) obj;
        if (!Intrinsics.areEqual(this.limit, offsetPagingMetaResponse.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, offsetPagingMetaResponse.offset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextOffset, offsetPagingMetaResponse.nextOffset)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalCount, offsetPagingMetaResponse.totalCount);
    }
}
