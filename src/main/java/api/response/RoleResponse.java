/*
 * Gson-mapped role entry with a data string, a numeric id and a type string. All three fields take
 * part in equals, hashCode and toString, in the order data, id, type.
 */
package api.response;

import app.lifecycle.TextAppender;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RoleResponse {

    @SerializedName("data")
    private String data;

    @SerializedName("id")
    private Integer id;

    @SerializedName("type")
    private String type;

    public final String getData() {
        return this.data;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoleResponse)) {
            return false;
        }
        final RoleResponse roleResponse = (RoleResponse) other;
        // Comparison is null-tolerant and runs in the order data, id, type. The first mismatch
        // ends it early.
        if (!Intrinsics.areEqual(this.data, roleResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, roleResponse.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, roleResponse.type);
    }

    @Override
    public int hashCode() {
        // The hash is (data*31 + id)*31 + type, with nulls counted as 0. For example, data null,
        // id 2 and type null give (0*31 + 2)*31 + 0 = 62.
        int hashCode = ((this.data == null ? 0 : this.data.hashCode()) * 31
                + (this.id == null ? 0 : this.id.hashCode())) * 31;
        String type = this.type;
        return hashCode + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RoleResponse(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", type=");
        // TextAppender appends the type and ')' and returns the finished string.
        return TextAppender.appendToString(stringBuilder, this.type, ')');
    }
}
