/*
 * Gson-mapped section with a string id, a title and the list of strings read from the filters key,
 * which toString prints as filterIds; getters expose the id and that list. equals, hashCode and
 * toString use all three fields.
 */
package app.album.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SectionResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("filters")
    private List<String> filters;

    public final List<String> getFilters() {
        return filters;
    }

    public final String getId() {
        return id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SectionResponse)) {
            return false;
        }
        SectionResponse sectionResponse = (SectionResponse) obj;

        // Null-safe per field; the filter lists must match element by element in the same order.
        return Intrinsics.areEqual(id, sectionResponse.id) && Intrinsics.areEqual(title, sectionResponse.title) && Intrinsics.areEqual(filters, sectionResponse.filters);
    }

    /**
     * Folds id, title and filters with 31, nulls as 0; with id and title null and an empty filter
     * list (hash 1) the result is 1.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List<String> list = this.filters;

        if (list != null) {
            i = list.hashCode();
        }

        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SectionResponse(id=");
        sb.append((Object) this.id);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", filterIds=");
        sb.append(this.filters);
        sb.append(')');

        return sb.toString();
    }
}
