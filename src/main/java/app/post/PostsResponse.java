/*
 * Gson response for a page of posts: a list of PostsDataItem under data and paging info under
 * _meta. Equality and hashing cover both fields, and the string form prints them.
 */
package app.post;

import java.util.ArrayList;
import java.util.List;

import api.response.BaseResponse;
import api.response.MetaResponse;
import api.response.PostsDataItem;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class PostsResponse extends BaseResponse {

    @SerializedName("data")
    private final List<PostsDataItem> data = new ArrayList<>();
    @SerializedName("_meta")
    private final MetaResponse meta = null;

    public final List<PostsDataItem> getData() {
        return this.data;
    }

    /**
     * Null when the response had no _meta key.
     */
    public final MetaResponse getMeta() {
        return this.meta;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostsResponse)) {
            return false;
        }
        PostsResponse postsResponse = (PostsResponse) obj;
        // Both fields must match; lists compare element by element, and two null metas count as
        // equal.
        return Intrinsics.areEqual(this.data, postsResponse.data) && Intrinsics.areEqual(this.meta, postsResponse.meta);
    }

    @Override
    public int hashCode() {
        // data is hashed without a null check, while a null meta adds 0; an empty list with null
        // meta gives 1*31+0 = 31.
        int hashCode = this.data.hashCode() * 31;
        MetaResponse metaResponse = this.meta;
        return hashCode + (metaResponse == null ? 0 : metaResponse.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.create("PostsResponse(data=");
        sb.append(this.data);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(')');
        return sb.toString();
    }
}
