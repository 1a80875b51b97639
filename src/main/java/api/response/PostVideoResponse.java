/*
 * Holds a video attachment read from JSON: a manage flag, a data string, a numeric type and a
 * block id. Every field is final and initialised to null, and there is no constructor or setter,
 * so any non-null value can only come from reflective assignment during deserialization. Only data
 * has a getter; the other three fields are read by equals, hashCode and toString alone.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PostVideoResponse {
    @SerializedName("can_manage")
    private final Boolean canManage = null;
    @SerializedName("data")
    private final String data = null;
    @SerializedName("type")
    private final Integer type = null;
    @SerializedName("block_id")
    private final Long blockId = null;

    public final String getData() {
        return this.data;
    }

    /**
     * A base-31 hash over canManage, data, type and blockId, with null counting as 0. With only
     * canManage=true set, Boolean.TRUE hashes to 1231 and the result is 1231*31^3 = 36672721.
     */
    public int hashCode() {
        Boolean canManage = this.canManage;
        int hashCode = (canManage == null ? 0 : canManage.hashCode()) * 31;
        String data = this.data;
        int hashCode2 = (hashCode + (data == null ? 0 : data.hashCode())) * 31;
        Integer type = this.type;
        int hashCode3 = (hashCode2 + (type == null ? 0 : type.hashCode())) * 31;
        Long blockId = this.blockId;
        return hashCode3 + (blockId != null ? blockId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostVideoResponse(canManage=");
        sb.append(this.canManage);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", blockId=");
        sb.append(this.blockId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Instances are equal only when all four fields match, and two nulls count as a match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostVideoResponse)) {
            return false;
        }
        PostVideoResponse postVideoResponse = (PostVideoResponse) obj;
        return Intrinsics.areEqual(this.canManage, postVideoResponse.canManage) && Intrinsics.areEqual(this.data, postVideoResponse.data) && Intrinsics.areEqual(this.type, postVideoResponse.type) && Intrinsics.areEqual(this.blockId, postVideoResponse.blockId);
    }
}
