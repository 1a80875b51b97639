/*
 * Adds the JSON "_meta" object, typed as MetaResponse, to the fields of BaseResponse.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class MetaResponse2 extends BaseResponse {
    @SerializedName("_meta")
    private MetaResponse meta;

    public final MetaResponse getMeta() {
        return this.meta;
    }
}
