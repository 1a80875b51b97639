/*
 * Holds a timestamp and an md5 string read from JSON, and gives them value equality, hashing and a
 * readable form.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LocaliseHashResponse {

    /**
     * timestamp has no getter, so outside this class it shows only through equals, hashCode and
     * toString.
     */
    @SerializedName("timestamp")
    private Integer timestamp;

    @SerializedName("md5")
    private String md5;

    public String getMd5() {
        return md5;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof LocaliseHashResponse))
            return false;

        LocaliseHashResponse that = (LocaliseHashResponse) o;

        if (!Intrinsics.areEqual(timestamp, that.timestamp))
            return false;

        if (!Intrinsics.areEqual(md5, that.md5))
            return false;

        return true;
    }

    /**
     * Example: timestamp 5 and md5 null give 31 * 5 + 0 = 155, since Integer.hashCode is the value
     * itself.
     */
    @Override
    public int hashCode() {
        int result = (timestamp == null ? 0 : timestamp.hashCode());
        result = 31 * result + (md5 == null ? 0 : md5.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LocaliseHashResponse" +
                '(' +
                "timestamp=" + timestamp +
                ", md5=" + md5 +
                ')';
    }
}
