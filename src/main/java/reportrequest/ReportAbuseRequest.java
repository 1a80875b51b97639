package reportrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the report request; comment is null when the user wrote none.
 */
public final class ReportAbuseRequest {
    @SerializedName("type")
    public final String type;

    @SerializedName("content_id")
    public final int contentId;

    @SerializedName("reason_id")
    public final int reasonId;

    @SerializedName("comment")
    public final String comment;

    public ReportAbuseRequest(String type, int contentId, int reasonId, String comment) {
        this.type = type;
        this.contentId = contentId;
        this.reasonId = reasonId;
        this.comment = comment;
    }
}
