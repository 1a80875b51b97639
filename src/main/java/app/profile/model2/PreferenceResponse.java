/*
 * Holds one preference as an id and name read by Gson, where id is a primitive int that reads as 0
 * when absent and name may be null; equals, hashCode and toString all use both.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import textformat.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceResponse)) {
            return false;
        }
        PreferenceResponse preferenceResponse = (PreferenceResponse) obj;
        // The id is compared first, then name through Intrinsics.areEqual, which accepts two nulls
        // as equal.
        if (this.id != preferenceResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, preferenceResponse.name)) {
            return false;
        }
        return true;
    }

    /**
     * A null name hashes as 0, consistent with equals. For id = 2 and name "a" (hash 97), the
     * result is 2 * 31 + 97 = 159.
     */
    public final int hashCode() {
        return (this.name == null ? 0 : this.name.hashCode()) + (this.id * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreferenceResponse(id=");
        sb.append(this.id);
        sb.append(", name=");
        // TextFormatter.appendAndClose gets the name and closing parenthesis, and its result is
        // returned.
        return TextFormatter.appendAndClose(sb, this.name, ')');
    }
}
