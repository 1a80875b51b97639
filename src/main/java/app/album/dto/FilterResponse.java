/*
 * Gson-mapped filter definition: a string id, an optional localise id, a title and its list of
 * FilterOptionResponse entries. equals and hashCode include the option list, so they rest on each
 * option's own value equality and hashing, and toString prints the list through its own toString.
 */
package app.album.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FilterResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("options")
    private List<FilterOptionResponse> options;
    @SerializedName("localise_id")
    private Integer localiseId;
    @SerializedName("title")
    private String title;

    public final String getId() {
        return id;
    }

    public final Integer getLocaliseId() {
        return localiseId;
    }

    /**
     * May return null when the JSON carries no options key.
     */
    public final List<FilterOptionResponse> getOptions() {
        return options;
    }

    public final String getTitle() {
        return title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FilterResponse)) {
            return false;
        }

        FilterResponse filterResponse = (FilterResponse) obj;

        // options is compared last with Intrinsics.areEqual, which for two lists means the same
        // size and equal elements in the same order.
        return Intrinsics.areEqual(id, filterResponse.id) && Intrinsics.areEqual(title, filterResponse.title) && Intrinsics.areEqual(localiseId, filterResponse.localiseId) && Intrinsics.areEqual(options, filterResponse.options);
    }

    /**
     * Folds id, title, localiseId and options with 31, nulls counting as 0; with only localiseId =
     * 1 set the result is ((0 * 31 + 0) * 31 + 1) * 31 = 31.
     */
    public int hashCode() {
        int i;

        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.localiseId;

        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }

        int i2 = (hashCode2 + i) * 31;
        List<FilterOptionResponse> list = this.options;

        return i2 + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterResponse(id=");
        sb.append((Object) this.id);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", localiseId=");
        sb.append(this.localiseId);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(')');

        return sb.toString();
    }
}
