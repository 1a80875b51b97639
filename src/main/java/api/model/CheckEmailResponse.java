/*
 * Holds the nullable is_exist flag from an email check. Gson fills it, since the class declares no
 * constructor or setter.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckEmailResponse {
    @SerializedName("is_exist")
    private Boolean isExist;

    public final Boolean getIsExist() {
        return this.isExist;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckEmailResponse)) {
            return false;
        } else {
            CheckEmailResponse that = (CheckEmailResponse) other;
            return Intrinsics.areEqual(this.isExist, that.isExist);
        }
    }

    public int hashCode() {
        // A null flag hashes to 0. Otherwise Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        return this.isExist == null ? 0 : this.isExist.hashCode();
    }

    public String toString() {
        return "CheckEmailResponse(isExist=" + this.isExist + ')';
    }
}
