/*
 * Holds a "data" list; getData casts it to List<T> without a runtime check and returns the same
 * list.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ListResponse<T> extends BaseResponse {
    @SerializedName("data")
    private List<? extends T> data;

    public final List<T> getData() {
        return (List<T>) this.data;
    }
}
