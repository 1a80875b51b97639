/*
 * Immutable payload describing an avatar image: its dimensions, directory name, extension, file
 * name, link and type, which Gson writes under keys of the same names. All six fields are set once
 * by the constructor and exposed by getters. equals, hashCode and toString each cover the same six
 * fields in the same order, so two instances built from equal parts compare and hash alike.
 */
package app.alralio;

import api.response.DimensionsResponse;
import checks.Checks;
import com.google.gson.annotations.SerializedName;

public final class AvatarUpdateRequest {

    @SerializedName("dimensions")
    private final DimensionsResponse dimensions;

    @SerializedName("dirname")
    private final String dirname;

    @SerializedName("extension")
    private final String extension;

    @SerializedName("filename")
    private final String filename;

    @SerializedName("link")
    private final String link;

    @SerializedName("type")
    private final String type;

    /**
     * Stores each argument as given, with no null checks, and hashCode accepts a null in any of
     * the six fields.
     */
    public AvatarUpdateRequest(DimensionsResponse dimensions, String dirname, String extension, String filename, String link, String type) {
        this.dimensions = dimensions;
        this.dirname = dirname;
        this.extension = extension;
        this.filename = filename;
        this.link = link;
        this.type = type;
    }

    public final DimensionsResponse getDimensions() {
        return this.dimensions;
    }

    public final String getDirname() {
        return this.dirname;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getLink() {
        return this.link;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvatarUpdateRequest)) return false;

        AvatarUpdateRequest that = (AvatarUpdateRequest) other;

        if (!Checks.areEqual(this.dimensions, that.dimensions)) return false;
        if (!Checks.areEqual(this.dirname, that.dirname)) return false;
        if (!Checks.areEqual(this.extension, that.extension)) return false;
        if (!Checks.areEqual(this.filename, that.filename)) return false;
        if (!Checks.areEqual(this.link, that.link)) return false;
        return Checks.areEqual(this.type, that.type);

    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        DimensionsResponse dimensions = this.dimensions;
        // result starts at 0 and the dimensions hash then overwrites it, so the first term is
        // never multiplied by 31, and each null field adds 0. For example, if only type is set, to
        // "a", result stays 0 through the first five steps and ends as 31*0+97 = 97.
        int result = 0;
        result = (dimensions == null ? 0 : dimensions.hashCode());
        result = 31 * result + (this.dirname == null ? 0 : this.dirname.hashCode());
        result = 31 * result + (this.extension == null ? 0 : this.extension.hashCode());
        result = 31 * result + (this.filename == null ? 0 : this.filename.hashCode());
        result = 31 * result + (this.link == null ? 0 : this.link.hashCode());
        result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AvatarUpdateRequest(");
        builder.append("dimensions=");
        builder.append(this.dimensions);
        builder.append(", dirname=");
        builder.append(this.dirname);
        builder.append(", extension=");
        builder.append(this.extension);
        builder.append(", filename=");
        builder.append(this.filename);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }
}
