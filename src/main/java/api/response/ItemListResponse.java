/*
 * Holds a "data" list next to metadata inherited from MetaResponse3.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ItemListResponse<T> extends MetaResponse3 {
    @SerializedName("data")
    private List<? extends T> data;

    /**
     * An unchecked cast: type erasure means no runtime check is made, and the same list object is
     * returned.
     */
    public final List<T> getData() {
        return (List<T>) this.data;
    }
}
