/*
 * Holds an error reply: a numeric message id, a list of per-item errors and a message text, each
 * read by its JSON key.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public final class ErrorResponse extends BaseResponse {
    @SerializedName("error_message_id")
    private Integer errorMessageId;
    @SerializedName("errors")
    private List<ErrorDataResponse> errors = new ArrayList<>();
    @SerializedName("message")
    private String message = "";

    public final List<ErrorDataResponse> getErrors() {
        return this.errors;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getErrorMessageId() {
        return this.errorMessageId;
    }
}
