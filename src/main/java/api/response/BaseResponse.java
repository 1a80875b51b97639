/*
 * Gson-mapped response base; its code starts at 0, so a missing "code" key reads as 0.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("code")
    private Integer code = 0;
    @SerializedName("status")
    private String status = "";

    public final Integer getCode() {
        return this.code;
    }
}
