/*
 * Holds a five-field JSON reply that Gson fills by reflection, read through getData and
 * getFileName. Keys missing from the payload leave their fields null. equals, hashCode and
 * toString cover all five fields in one fixed order.
 */
package app.album.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.TextAppender;
import builders.StringBuilders;

public final class AlbumDownloadResponse {

    @SerializedName("data")
    private String data;

    @SerializedName("description")
    private String description;

    @SerializedName("file_name")
    private String fileName;

    /**
     * Read as a boxed Integer, so the payload must send a number here, and a JSON true or false
     * fails to parse. The toString label keeps the JSON spelling is_uploading_needed.
     */
    @SerializedName("is_uploading_needed")
    private Integer isUploadingNeeded;

    @SerializedName("title")
    private String title;

    public final String getData() {
        return this.data;
    }

    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumDownloadResponse)) {
            return false;
        }
        AlbumDownloadResponse albumDownloadResponse = (AlbumDownloadResponse) other;
        return Intrinsics.areEqual(this.title, albumDownloadResponse.title) && Intrinsics.areEqual(this.description, albumDownloadResponse.description) && Intrinsics.areEqual(this.data, albumDownloadResponse.data) && Intrinsics.areEqual(this.isUploadingNeeded, albumDownloadResponse.isUploadingNeeded) && Intrinsics.areEqual(this.fileName, albumDownloadResponse.fileName);
    }

    @Override
    public int hashCode() {
        // Folds title, description, data, isUploadingNeeded and fileName in that order with a
        // multiplier of 31. All fields null gives 0. Only title "a" set gives 97 multiplied by 31
        // four times: 97 * 923521 = 89581537.
        return ((((((((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + (this.data == null ? 0 : this.data.hashCode())) * 31) + (this.isUploadingNeeded == null ? 0 : this.isUploadingNeeded.hashCode())) * 31) + (this.fileName == null ? 0 : this.fileName.hashCode());
    }

    @Override
    public String toString() {
        // The final fileName value and the closing parenthesis are handed to
        // TextAppender.appendToString instead of being appended in the chain.
        return TextAppender.appendToString(StringBuilders.create("AlbumDownloadResponse(title=").append(this.title).append(", description=").append(this.description).append(", data=").append(this.data).append(", is_uploading_needed=").append(this.isUploadingNeeded).append(", fileName="), this.fileName, ')');
    }
}
