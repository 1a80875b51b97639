/*
 * Carries the is_exist flag of a Gson-read response as a nullable Boolean, so an absent key, read
 * as null, stays distinct from false.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CheckEmailResponse {

    @SerializedName("is_exist")
    private Boolean isExist;

    public final Boolean getIsExist() {
        return this.isExist;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CheckEmailResponse(isExist=");
        sb.append(this.isExist);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        // Null hashes as 0, while Boolean.hashCode gives 1231 for true and 1237 for false, so all
        // three states hash apart.
        Boolean bool = this.isExist;
        return bool == null ? 0 : bool.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckEmailResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isExist, ((CheckEmailResponse) obj).isExist)) {
            return false;
        }
        return true;
    }
}
