/*
 * Gson-mapped top-level response pairing the list of SectionResponse entries with the list of
 * FilterResponse definitions; each list is null when its key is missing. Equality and hashing
 * reach down into every section, filter and option through their own equals and hashCode.
 */
package app.album.dto;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SectionsFiltersResponse {

    @SerializedName("filters")
    private List<FilterResponse> filters;
    @SerializedName("sections")
    private List<SectionResponse> sections;

    public final List<FilterResponse> getFilters() {
        return filters;
    }

    public final List<SectionResponse> getSections() {
        return sections;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SectionsFiltersResponse)) {
            return false;
        }

        SectionsFiltersResponse sectionsFiltersResponse = (SectionsFiltersResponse) obj;

        return Intrinsics.areEqual(sections, sectionsFiltersResponse.sections) && Intrinsics.areEqual(filters, sectionsFiltersResponse.filters);
    }

    /**
     * Computes sections * 31 + filters with nulls as 0; an empty sections list and null filters
     * give 1 * 31 = 31.
     */
    public int hashCode() {
        int i = 0;
        List<SectionResponse> list = this.sections;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<FilterResponse> list2 = this.filters;

        if (list2 != null) {
            i = list2.hashCode();
        }

        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SectionsFiltersResponse(sections=");
        sb.append(this.sections);
        sb.append(", filters=");
        sb.append(this.filters);
        sb.append(')');

        return sb.toString();
    }

}
