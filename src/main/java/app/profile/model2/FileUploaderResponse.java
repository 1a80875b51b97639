/*
 * Extends BaseResponse with a data object that Gson reads into an AvatarModel, and bases equals,
 * hashCode and toString on that object alone.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import api.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploaderResponse extends BaseResponse {

    @SerializedName("data")
    private AvatarModel data;

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileUploaderResponse(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    public final AvatarModel getData() {
        return this.data;
    }

    public final int hashCode() {
        // Uses AvatarModel's hash, or 0 when data is absent; fields inherited from BaseResponse
        // are not read by this method or by equals.
        AvatarModel avatarModel = this.data;
        return avatarModel == null ? 0 : avatarModel.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileUploaderResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((FileUploaderResponse) obj).data)) {
            return false;
        }
        return true;
    }
}
