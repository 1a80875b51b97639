/*
 * Gson-mapped search suggestion with id, entity id, name and type; only the name has a getter, and
 * SearchSuggestionMapper reads it to build suggested-search items. equals, hashCode and toString
 * still cover all four fields.
 */
package app.album.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SearchSuggestionsResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("entity_id")
    private Integer entityId;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private Integer type;
    public final String getName() {
        return name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchSuggestionsResponse)) {
            return false;
        }

        SearchSuggestionsResponse searchSuggestionsResponse = (SearchSuggestionsResponse) obj;

        // Two suggestions with the same name but different ids are not equal, since every field is
        // compared null-safely.
        return Intrinsics.areEqual(id, searchSuggestionsResponse.id) && Intrinsics.areEqual(entityId, searchSuggestionsResponse.entityId) && Intrinsics.areEqual(name, searchSuggestionsResponse.name) && Intrinsics.areEqual(type, searchSuggestionsResponse.type);
    }

    /**
     * Folds id, entityId, name and type with 31, nulls as 0; with only name "a" set the result is
     * (0 + 97) * 31 = 3007, type being added last without a multiply.
     */
    public int hashCode() {
        int i = 0;
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        Integer num = this.entityId;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.name;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.type;

        if (num2 != null) {
            i = num2.hashCode();
        }

        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchSuggestionsResponse(id=");
        sb.append(this.id);
        sb.append(", entityId=");
        sb.append(this.entityId);
        sb.append(", name=");
        sb.append((Object) this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');

        return sb.toString();
    }
}
