/*
 * Holds the single value that Gson reads from the code key and that AuthTokenResponse nests as its
 * data. equals, hashCode and toString all accept a null code.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CodeData {
    @SerializedName("code")
    private String code;

    public final String getCode() {
        return this.code;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CodeData)) {
            return false;
        } else {
            CodeData that = (CodeData) other;
            return Intrinsics.areEqual(this.code, that.code);
        }
    }

    public int hashCode() {
        // A null code hashes to 0, which matches equals, where two null codes count as equal.
        return this.code == null ? 0 : this.code.hashCode();
    }

    public String toString() {
        return "CodeData(code=" + this.code + ')';
    }
}
