/*
 * Carries one "data" payload alongside the "_meta" block inherited from MetaResponse2.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class DataWithMetaResponse<T> extends MetaResponse2 {
    @SerializedName("data")
    private T data;

    public final T getData() {
        return this.data;
    }
}
