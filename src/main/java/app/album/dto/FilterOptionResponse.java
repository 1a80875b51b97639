/*
 * Gson-mapped option of a filter: a nullable localise id, a title and the value string. Equality,
 * hashing and the text form cover all three fields, compared and folded in the order title,
 * localiseId, value.
 */
package app.album.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FilterOptionResponse {

    @SerializedName("localise_id")
    private Integer localiseId;
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public final Integer getLocaliseId() {
        return localiseId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Null-safe per field through Intrinsics.areEqual; any differing field, including one side
     * null and the other set, makes the result false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FilterOptionResponse)) {
            return false;
        }

        FilterOptionResponse filterOptionResponse = (FilterOptionResponse) obj;

        return Intrinsics.areEqual(title, filterOptionResponse.title) && Intrinsics.areEqual(localiseId, filterOptionResponse.localiseId) && Intrinsics.areEqual(value, filterOptionResponse.value);
    }

    /**
     * Computes (title * 31 + localiseId) * 31 + value with nulls as 0; title null, localiseId 2
     * and value null give (0 + 2) * 31 = 62.
     */
    public int hashCode() {
        int hashCode = (this.title == null ? 0 : this.title.hashCode()) * 31;
        Integer num = this.localiseId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.value;
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterOptionResponse(title=");
        sb.append((Object) this.title);
        sb.append(", localiseId=");
        sb.append(this.localiseId);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
