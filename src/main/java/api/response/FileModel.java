/*
 * Holds one file record read from JSON by Gson, with each field bound to its key by
 * @SerializedName, and gives value equality over every field. Only six fields have getters, so
 * originalName, metadata, updatedAt, createdAt, fileId and link are read only by equals, hashCode
 * and toString. videoCover is itself a FileModel, so all three methods recurse into the cover
 * record when one is present.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class FileModel {
    /**
     * The annotation, not the Java name, picks the JSON key, so a field can be renamed as long as
     * its annotation keeps the key.
     */
    @SerializedName("original_name")
    private String originalName;
    @SerializedName("dirname")
    private String dirname;
    @SerializedName("filename")
    private String filename;
    @SerializedName("extension")
    private String extension;
    @SerializedName("type")
    private String type;
    @SerializedName("metadata")
    private MetadataModelResponse metadata;
    /**
     * The timestamps are boxed Integer values, so a missing key leaves null rather than zero.
     */
    @SerializedName("updated_at")
    private Integer updatedAt;
    @SerializedName("created_at")
    private Integer createdAt;
    @SerializedName("id")
    private Long fileId;

    @SerializedName("dimensions")
    private DimensionsResponse dimensions;

    @SerializedName("video_cover")
    private FileModel videoCover;

    @SerializedName("link")
    private String link;

    public String getDirname() {
        return dirname;
    }

    public String getFilename() {
        return filename;
    }

    public String getExtension() {
        return extension;
    }

    public String getType() {
        return type;
    }

    public DimensionsResponse getDimensions() {
        return dimensions;
    }

    public FileModel getVideoCover() {
        return videoCover;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileModel)) {
            return false;
        }
        FileModel other = (FileModel) o;
        if (!Intrinsics.areEqual(originalName, other.originalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(dirname, other.dirname)) {
            return false;
        }
        if (!Intrinsics.areEqual(filename, other.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(extension, other.extension)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(metadata, other.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileId, other.fileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dimensions, other.dimensions)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoCover, other.videoCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = originalName == null ? 0 : originalName.hashCode();
        result = result * 31 + (dirname == null ? 0 : dirname.hashCode());
        result = result * 31 + (filename == null ? 0 : filename.hashCode());
        result = result * 31 + (extension == null ? 0 : extension.hashCode());
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        result = result * 31 + (fileId == null ? 0 : fileId.hashCode());
        result = result * 31 + (dimensions == null ? 0 : dimensions.hashCode());
        result = result * 31 + (videoCover == null ? 0 : videoCover.hashCode());
        return result * 31 + (link == null ? 0 : link.hashCode());
    }

    @Override
    public String toString() {
        return "FileModelResponse(original_name=" + originalName + ", dirname=" + dirname + ", filename=" + filename
                + ", extension=" + extension + ", type=" + type + ", metadata=" + metadata + ", updated_at="
                + updatedAt + ", created_at=" + createdAt + ", id=" + fileId + ", dimensions=" + dimensions
                + ", videoCover=" + videoCover + ", link=" + link + ')';
    }
}
