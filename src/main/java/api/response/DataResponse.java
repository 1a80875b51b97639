/*
 * Wraps a single payload of any type, read from the JSON "data" key.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class DataResponse<T> extends BaseResponse {
    @SerializedName("data")
    private T data;

    public final T getData() {
        return this.data;
    }
}
