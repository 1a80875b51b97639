/*
 * Gson model of a list response's paging block. Its four fields hold the cursors and the page size
 * exactly as received, and the getters return them unchanged; every field may be null when its key
 * is absent.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Cursor paging block ("_meta") of list responses.
 */
public final class MetaResponse {
    @SerializedName("previous_cursor")
    private String previousCursor;

    @SerializedName("per_page")
    private Integer perPage;

    /**
     * Kept as a String that this class never parses, so the cursor stays exactly as the server
     * wrote it.
     */
    @SerializedName("next_cursor")
    private String nextCursor;

    @SerializedName("next_cursor_additional")
    private String nextCursorAdditional;

    public final String getPreviousCursor() {
        return this.previousCursor;
    }

    public final Integer getPerPage() {
        return this.perPage;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    public final String getNextCursorAdditional() {
        return this.nextCursorAdditional;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetaResponse)) return false;
        MetaResponse that = (MetaResponse) other;
        // Compares all four fields null-safely, and hashCode uses the same set of fields.
        return Objects.equals(previousCursor, that.previousCursor)
                && Objects.equals(perPage, that.perPage)
                && Objects.equals(nextCursor, that.nextCursor)
                && Objects.equals(nextCursorAdditional, that.nextCursorAdditional);
    }

    @Override
    public int hashCode() {
        return Objects.hash(previousCursor, perPage, nextCursor, nextCursorAdditional);
    }
}
