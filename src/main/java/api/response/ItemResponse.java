/*
 * Wraps one "data" payload next to metadata inherited from MetaResponse3.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class ItemResponse<T> extends MetaResponse3 {
    @SerializedName("data")
    private T data;

    public final T getData() {
        return this.data;
    }
}
