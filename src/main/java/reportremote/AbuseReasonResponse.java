package reportremote;

import com.google.gson.annotations.SerializedName;

/**
 * One abuse reason as the server sends it.
 */
public final class AbuseReasonResponse {
    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("with_description")
    public Boolean withDescription;
}
