/*
 * Holds avatar file data read from JSON through Gson's SerializedName keys, with value equality
 * over all eleven fields. Each field is final and starts as null, and no constructor or setter
 * assigns it, so its value comes only from deserialization. toString, hashCode and equals walk the
 * fields in the same declaration order and handle null in each: printed as null, hashed as 0, and
 * equal only to another null. Getters expose six of the fields; the two timestamps, id, metadata
 * and originalName have none here.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import api.response.DimensionsResponse;

import app.content.model.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarModel {

    /**
     * Integer rather than int, so an absent key stays null instead of reading as 0.
     */
    @SerializedName("created_at")
    private final Integer createdAt = null;

    @SerializedName("dimensions")
    private final DimensionsResponse dimensions = null;

    @SerializedName("dirname")
    private final String dirname = null;

    @SerializedName("extension")
    private final String extension = null;

    @SerializedName("filename")
    private final String filename = null;

    @SerializedName("id")
    private final Integer id = null;

    @SerializedName("link")
    private final String link = null;

    /**
     * Nested metadata; its own equals and hashCode feed into this class's, so a difference there
     * makes two avatars unequal.
     */
    @SerializedName("metadata")
    private final MetadataModel metadata = null;

    @SerializedName("original_name")
    private final String originalName = null;

    @SerializedName("type")
    private final String type = null;

    @SerializedName("updated_at")
    private final Integer updatedAt = null;

    /**
     * Labels use the JSON keys, such as created_at and original_name, rather than the field names.
     * The last value and the closing parenthesis go to StringAppender.appendIntAndChar, whose
     * result is the returned text.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AvatarModel(created_at=");
        sb.append(this.createdAt);
        sb.append(", dimensions=");
        sb.append(this.dimensions);
        sb.append(", dirname=");
        sb.append(this.dirname);
        sb.append(", extension=");
        sb.append(this.extension);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", original_name=");
        sb.append(this.originalName);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", updated_at=");
        return StringAppender.appendIntAndChar(sb, this.updatedAt, ')');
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

    public final String getType() {
        return this.type;
    }

    /**
     * Folds the fields in declaration order as result = (result + fieldHash) * 31, with 0 for
     * null; updatedAt is added last without the multiply, and overflow simply wraps. If only
     * updatedAt is set, to 5, every earlier step stays 0 and the result is 5.
     */
    public final int hashCode() {
        Integer num = this.createdAt;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        DimensionsResponse dimensionsResponse = this.dimensions;
        int hashCode2 = (hashCode + (dimensionsResponse == null ? 0 : dimensionsResponse.hashCode())) * 31;
        String str = this.dirname;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.extension;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.filename;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num2 = this.id;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str4 = this.link;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        MetadataModel metadataModel = this.metadata;
        int hashCode8 = (hashCode7 + (metadataModel == null ? 0 : metadataModel.hashCode())) * 31;
        String str5 = this.originalName;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.type;
        int hashCode10 = (hashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num3 = this.updatedAt;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode10 + i;
    }

    /**
     * Checks fields in the same order as hashCode and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, matching the 0 that hashCode uses for null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only another AvatarModel can pass this check.
        if (!(obj instanceof AvatarModel)) {
            return false;
        }
        AvatarModel avatarModel = (AvatarModel) obj;
        if (!Intrinsics.areEqual(this.createdAt, avatarModel.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dimensions, avatarModel.dimensions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dirname, avatarModel.dirname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extension, avatarModel.extension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, avatarModel.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, avatarModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, avatarModel.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, avatarModel.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalName, avatarModel.originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, avatarModel.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, avatarModel.updatedAt)) {
            return false;
        }
        return true;
    }
}
