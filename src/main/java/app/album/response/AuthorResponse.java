/*
 * Wraps the single id from an author JSON object. mapImage uses it as a cover's author id and
 * reads null as 0.
 */
package app.album.response;

import checks.Checks;

import format3.ListFormatter;

import com.google.gson.annotations.SerializedName;

import builders.StringBuilders;

public final class AuthorResponse {
    @SerializedName("id")
    private Integer authorId;

    public final Integer getAuthorId() {
        return this.authorId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorResponse)) {
            return false;
        }
        // Only authorId takes part, compared through Checks.areEqual.
        if (!Checks.areEqual(this.authorId, ((AuthorResponse) obj).authorId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the id's hash, or 0 when the id is null, which keeps it consistent with equals
        // on the one field.
        Integer num = this.authorId;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder m = StringBuilders.start("AuthorResponse(id=");
        return ListFormatter.appendAndClose(m, this.authorId, ')');
    }
}
