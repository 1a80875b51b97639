/*
 * Request body holding a single URL, serialised by Gson under the "url" key. Equality, hashing and
 * the string form use only that URL.
 */
package app.post;

import app.kotlin.internal.Checks;

import com.google.gson.annotations.SerializedName;

public final class CheckLinkRequest {
    @SerializedName("url")
    private final String url;

    public CheckLinkRequest(String url) {
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckLinkRequest)) {
            return false;
        }
        return Checks.isEqual(this.url, ((CheckLinkRequest) obj).url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return "CheckLinkRequest(url=" + this.url + ')';
    }
}
