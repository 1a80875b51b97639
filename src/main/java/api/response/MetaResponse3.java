/*
 * Extends the base response with offset-paging metadata read from the "_meta" JSON key.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class MetaResponse3 extends BaseResponse {

    @SerializedName("_meta")
    private OffsetPagingMetaResponse meta;

    public final OffsetPagingMetaResponse getMeta() {
        return this.meta;
    }

}
