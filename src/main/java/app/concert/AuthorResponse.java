/*
 * Holds the id and is_artist_club values of one JSON object, which Gson fills through the
 * SerializedName keys. Only equals, hashCode and toString read them here.
 */
package app.concert;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type over id and isAlraLio. equals, hashCode and toString all use both fields, so a new
 * field has to be added to all three.
 */
public final class AuthorResponse {
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;

    @com.google.gson.annotations.SerializedName("is_artist_club")
    private Boolean isAlraLio;

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AuthorResponse)) {
            return false;
        }

        AuthorResponse objAuthorResponse = (AuthorResponse) other;

        // areEqual is null-safe: two null ids match, while a null id and a non-null one do not.
        if(!Intrinsics.areEqual(this.id, objAuthorResponse.id)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.isAlraLio, objAuthorResponse.isAlraLio)) {
            return false;
        }


        return true;
    }

    public int hashCode() {
        int alraLioHash = 0;
        int idHash = this.id == null ? 0 : this.id.hashCode();

        if(this.isAlraLio != null) {
            alraLioHash = this.isAlraLio.hashCode();
        }

        // Example: id 7 with isAlraLio true gives 7 * 31 + 1231 = 1448; both fields null give 0.
        return idHash * 31 + alraLioHash;

    }

    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("AuthorResponse(id=");
        sb.append(this.id);
        sb.append(", isAlraLio=");
        sb.append(this.isAlraLio);
        sb.append(')');
        return sb.toString();

    }


}
