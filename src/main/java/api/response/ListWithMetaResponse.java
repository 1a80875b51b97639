/*
 * Holds a "data" list plus the "_meta" block inherited from MetaResponse2; getData returns that
 * list, cast without a runtime check.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ListWithMetaResponse<T> extends MetaResponse2 {
    @SerializedName("data")
    private List<? extends T> data;

    public final List<T> getData() {
        return (List<T>) this.data;
    }
}
