/*
 * Request body that wraps one uploaded media response so that Gson writes it under the "image"
 * key.
 */
package app.post;

import app.kotlin.internal.Checks;

import com.google.gson.annotations.SerializedName;

import api.response.PostMediaResponse;

public final class AddImageRequest {
    @SerializedName("image")
    private final PostMediaResponse image;

    public AddImageRequest(PostMediaResponse postMediaResponse) {
        this.image = postMediaResponse;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddImageRequest)) {
            return false;
        }
        // Equality and the hash depend only on the wrapped image, so two requests for the same
        // media compare equal.
        return Checks.isEqual(this.image, ((AddImageRequest) obj).image);
    }

    public String toString() {
        return "AddImageRequest(image=" + this.image + ')';
    }

    public int hashCode() {
        return this.image.hashCode();
    }
}
