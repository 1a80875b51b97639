/*
 * Immutable request body serialized by Gson under entity_type_id and text, built from a suggestion
 * type id and the typed text.
 */
package app.album.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SearchSuggestionRequest {

    @SerializedName("entity_type_id")
    private final int entityTypeId;
    @SerializedName("text")
    private final String text;

    public SearchSuggestionRequest(int suggestionTypeId, String searchSuggestion) {
        this.entityTypeId = suggestionTypeId;
        this.text = searchSuggestion;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof SearchSuggestionRequest)) {
            return false;
        }

        SearchSuggestionRequest searchSuggestionRequest = (SearchSuggestionRequest) obj;

        // The type id is a primitive int compared with ==, so only the text needs the null-safe
        // comparison.
        return this.entityTypeId == searchSuggestionRequest.entityTypeId && Intrinsics.areEqual(text, searchSuggestionRequest.text);
    }

    public int hashCode() {
        // Type id times 31 plus the text hash; type 1 with text "a" gives 31 + 97 = 128.
        return (this.entityTypeId * 31) + this.text.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchSuggestionRequest(suggestionTypeId=");
        sb.append(this.entityTypeId);
        sb.append(", searchSuggestion=");
        sb.append(this.text);
        sb.append(')');

        return sb.toString();
    }
}
