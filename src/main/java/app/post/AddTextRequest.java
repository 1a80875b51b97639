/*
 * Request body carrying a post text that Gson serialises under the "text" key. Equality, the hash
 * and the string form all defer to that single value.
 */
package app.post;

import app.kotlin.internal.Checks;

import com.google.gson.annotations.SerializedName;

public final class AddTextRequest {
    @SerializedName("text")
    private final PostText text;

    public AddTextRequest(PostText postText) {
        this.text = postText;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddTextRequest)) {
            return false;
        }
        return Checks.isEqual(this.text, ((AddTextRequest) obj).text);
    }

    public String toString() {
        return "AddTextRequest(text=" + this.text + ')';
    }

    public int hashCode() {
        return this.text.hashCode();
    }
}
