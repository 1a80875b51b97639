/*
 * Holds file metadata read by Gson: nullable strings, a list of untyped values and three primitive
 * ints. equals compares all eleven fields in declaration order, and hashCode folds the same fields
 * in the same order, so both agree on what counts. toString prints each field under its JSON key
 * and passes the video list and closing parenthesis to ListFormatter.appendAndClose.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import format3.HashHelper;

import format3.ListFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataModel {

    @SerializedName("GETID3_VERSION")
    private String getid3Version;

    /**
     * Primitive int, so an absent key reads as 0 and cannot be told apart from a real 0; the same
     * holds for avDataOffset and filesize.
     */
    @SerializedName("avdataend")
    private int avDataEnd;

    @SerializedName("avdataoffset")
    private int avDataOffset;

    @SerializedName("encoding")
    private String encoding;

    @SerializedName("fileformat")
    private String fileFormat;

    @SerializedName("filename")
    private String filename;

    @SerializedName("filenamepath")
    private String filenamePath;

    @SerializedName("filepath")
    private String filepath;

    @SerializedName("filesize")
    private int filesize;

    @SerializedName("mime_type")
    private String mimeType;

    /**
     * Element type is Object, so Gson chooses each element's Java type from the JSON value itself.
     */
    @SerializedName("video")
    private List<Object> video;

    /**
     * From the inside out: the version hash h, avDataEnd and avDataOffset combine as ((h * 31 +
     * end) * 31 + offset) * 31, so h = 1, end = 2, offset = 3 give 31806; each string then passes
     * through HashHelper.addHash with 31, filesize is added and multiplied by 31, and the video
     * list's hash is added last. getid3Version and video are called directly rather than through
     * addHash, so hashing needs both non-null.
     */
    public final int hashCode() {
        return this.video.hashCode() + HashHelper.addHash(this.mimeType, (HashHelper.addHash(this.filepath, HashHelper.addHash(this.filenamePath, HashHelper.addHash(this.filename, HashHelper.addHash(this.fileFormat, HashHelper.addHash(this.encoding, ((((this.getid3Version.hashCode() * 31) + this.avDataEnd) * 31) + this.avDataOffset) * 31, 31), 31), 31), 31), 31) + this.filesize) * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataModel)) {
            return false;
        }
        MetadataModel metadataModel = (MetadataModel) obj;
        if (!Intrinsics.areEqual(this.getid3Version, metadataModel.getid3Version)) {
            return false;
        }
        // The int fields are compared with != since they cannot be null.
        if (this.avDataEnd != metadataModel.avDataEnd) {
            return false;
        }
        if (this.avDataOffset != metadataModel.avDataOffset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encoding, metadataModel.encoding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileFormat, metadataModel.fileFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, metadataModel.filename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filenamePath, metadataModel.filenamePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filepath, metadataModel.filepath)) {
            return false;
        }
        if (this.filesize != metadataModel.filesize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, metadataModel.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, metadataModel.video)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MetadataModel(GETID3_VERSION=");
        sb.append(this.getid3Version);
        sb.append(", avdataend=");
        sb.append(this.avDataEnd);
        sb.append(", avdataoffset=");
        sb.append(this.avDataOffset);
        sb.append(", encoding=");
        sb.append(this.encoding);
        sb.append(", fileformat=");
        sb.append(this.fileFormat);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", filenamepath=");
        sb.append(this.filenamePath);
        sb.append(", filepath=");
        sb.append(this.filepath);
        sb.append(", filesize=");
        sb.append(this.filesize);
        sb.append(", mime_type=");
        sb.append(this.mimeType);
        sb.append(", video=");
        return ListFormatter.appendAndClose(sb, this.video, ')');
    }
}
