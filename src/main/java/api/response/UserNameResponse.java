/*
 * Gson-mapped name entry with a caption, an id and a user id. Only the caption has a getter. All
 * three fields drive equals, hashCode and toString, in the order id, caption, userId.
 */
package api.response;

import app.content.model.StringAppender;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserNameResponse {

    @SerializedName("caption")
    private String caption;

    @SerializedName("id")
    private Integer id;

    @SerializedName("user_id")
    private Integer userId;

    public final String getCaption() {
        return this.caption;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserNameResponse)) {
            return false;
        }
        final UserNameResponse userNameResponse = (UserNameResponse) other;
        // Comparison runs in the order id, caption, userId, not in field declaration order. This
        // matches the order used by hashCode and toString.
        if (!Intrinsics.areEqual(this.id, userNameResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, userNameResponse.caption)) {
            return false;
        }
        return Intrinsics.areEqual(this.userId, userNameResponse.userId);
    }

    @Override
    public int hashCode() {
        // For example, id 4, a null caption and userId 9 give (4*31 + 0)*31 + 9 = 3853.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String caption = this.caption;
        int hashCode2 = (hashCode + (caption == null ? 0 : caption.hashCode())) * 31;
        Integer userId = this.userId;
        return hashCode2 + (userId != null ? userId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UserNameResponse(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", caption=");
        stringBuilder.append(this.caption);
        stringBuilder.append(", userId=");
        // StringAppender appends userId and ')' and returns the finished string.
        return StringAppender.appendIntAndChar(stringBuilder, this.userId, ')');
    }
}
