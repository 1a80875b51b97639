/*
 * Describes a file by directory name, extension, file name, a type string and optional dimensions.
 * All five fields are set once through the constructor and are final. The class has no getters,
 * and equals, hashCode and toString give it value semantics over all five fields.
 */
package api.response;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PostDataItemResponse {
    @SerializedName("dimensions")
    private final DimensionsResponse dimensions;
    @SerializedName("dirname")
    private final String dirname;
    @SerializedName("extension")
    private final String extension;
    @SerializedName("filename")
    private final String filename;
    @SerializedName("type")
    private final String type;

    /**
     * The parameter order is dirname, extension, dimensions, filename, type, which differs from
     * the field declaration order. Swapping two String arguments still compiles but stores the
     * values in the wrong fields.
     */
    public PostDataItemResponse(String dirname, String extension, DimensionsResponse dimensions, String filename, String type) {
        this.dirname = dirname;
        this.extension = extension;
        this.dimensions = dimensions;
        this.filename = filename;
        this.type = type;
    }

    public int hashCode() {
        // Only dimensions is null-checked, so dirname, extension, filename and type must be
        // non-null or this throws NullPointerException. The result equals
        // (((dirname*31+extension)*31+dimensions)*31+filename)*31+type, where each name stands for
        // that field's hash.
        return this.type.hashCode() + ((((this.dirname.hashCode() * 31 + this.extension.hashCode()) * 31 + (this.dimensions == null ? 0 : this.dimensions.hashCode())) * 31 + this.filename.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostDataItemResponse(dirname=");
        sb.append(this.dirname);
        sb.append(", extension=");
        sb.append(this.extension);
        sb.append(", dimensions=");
        sb.append(this.dimensions);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostDataItemResponse)) {
            return false;
        }
        PostDataItemResponse postDataItemResponse = (PostDataItemResponse) obj;
        return Intrinsics.areEqual(this.dirname, postDataItemResponse.dirname) && Intrinsics.areEqual(this.extension, postDataItemResponse.extension) && Intrinsics.areEqual(this.dimensions, postDataItemResponse.dimensions) && Intrinsics.areEqual(this.filename, postDataItemResponse.filename) && Intrinsics.areEqual(this.type, postDataItemResponse.type);
    }
}
