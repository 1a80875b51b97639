/*
 * Gson model of a file's size and duration, both boxed, so missing keys read as null. It has no
 * getters, so the values show only through equals and hashCode.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * Metadata of an uploaded file (its size and, for media, its length).
 */
public final class MetadataModelResponse {
    /**
     * A Long, so sizes above 2,147,483,647 still fit.
     */
    @SerializedName("size")
    private Long size;

    @SerializedName("duration")
    private Integer duration;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MetadataModelResponse)) return false;
        MetadataModelResponse that = (MetadataModelResponse) other;
        return Objects.equals(size, that.size)
                && Objects.equals(duration, that.duration);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, duration);
    }
}
