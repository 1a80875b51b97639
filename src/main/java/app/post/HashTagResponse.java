/*
 * Hashtag entry read from JSON with a name and a count. Both may be null, because they are filled
 * only by parsing.
 */
package app.post;

import app.kotlin.internal.Checks;

import com.google.gson.annotations.SerializedName;

public final class HashTagResponse {
    @SerializedName("count")
    private Integer count;
    @SerializedName("name")
    private String name;

    public final Integer getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HashTagResponse)) {
            return false;
        }
        HashTagResponse hashTagResponse = (HashTagResponse) obj;
        // The name is compared before the count, and both go through the equality helper because
        // either may be null.
        return Checks.isEqual(this.name, hashTagResponse.name) && Checks.isEqual(this.count, hashTagResponse.count);
    }

    public String toString() {
        return "HashTagResponse(name=" + this.name + ", count=" + this.count + ')';
    }

    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Nulls hash as 0: an absent name with count 3 gives 0*31 + 3 = 3.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.count;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }
}
