/*
 * Models a JSON image block with eight nullable fields that Gson fills through their
 * SerializedName keys. With no constructor or setter, missing keys leave nulls, so every getter
 * can return null. equals, hashCode and toString each walk the same field order: canManage, data,
 * width, description, type, title, blockId, height. A field added later must join all three to
 * keep them consistent.
 */
package api.response;

import builders.StringBuilders;

import app.content.model.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDataResponse {
    @com.google.gson.annotations.SerializedName("block_id")
    private Integer blockId;

    public final Integer getBlockId() {
        return this.blockId;
    }

    @com.google.gson.annotations.SerializedName("can_manage")
    private Boolean canManage;

    public final Boolean getCanManage() {
        return this.canManage;
    }

    @com.google.gson.annotations.SerializedName("data")
    private String data;

    public final String getData() {
        return this.data;
    }

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    public final String getDescription() {
        return this.description;
    }

    /**
     * Getters and fields are interleaved; each getter returns its own field's raw value, with no
     * default in place of null.
     */
    public final Integer getHeight() {
        return this.height;
    }

    @com.google.gson.annotations.SerializedName("height")
    private Integer height;

    public final String getTitle() { return this.title; }
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public final Integer getType() {
        return this.type;
    }

    public final Integer getWidth() {
        return this.width;
    }
    @com.google.gson.annotations.SerializedName("type")
    private Integer type;

    @com.google.gson.annotations.SerializedName("width")
    private Integer width;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageDataResponse)) return false;
        ImageDataResponse that = (ImageDataResponse) other;
        // Each comparison is null-safe: two nulls match, while a null against a value does not.
        // The first mismatch ends the check.
        if (!Intrinsics.areEqual(this.canManage, that.canManage)) return false;
        if (!Intrinsics.areEqual(this.data, that.data)) return false;
        if (!Intrinsics.areEqual(this.width, that.width)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.blockId, that.blockId)) return false;
        if (!Intrinsics.areEqual(this.height, that.height)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 and each step multiplies by 31; with only blockId 3 and height 4
        // set, the result is 3*31+4 = 97.
        return (((((((this.canManage == null ? 0 : this.canManage.hashCode())*31 + (this.data == null ? 0 : this.data.hashCode()))*31 + (this.width == null ? 0 : this.width.hashCode()))*31 + (this.description == null ? 0 : this.description.hashCode()))*31 + (this.type == null ? 0 : this.type.hashCode()))*31 + (this.title == null ? 0 : this.title.hashCode()))*31 + (this.blockId == null ? 0 : this.blockId.hashCode()))*31 + (this.height == null ? 0 : this.height.hashCode());
    }

    @Override
    public String toString() {
        // Fields print in the order equals compares them; height and the closing parenthesis go
        // through the helper.
        return StringAppender.appendIntAndChar(StringBuilders.newBuilder("ImageDataResponse(canManage=").append(this.canManage).append(", data=").append((Object) this.data).append(", width=").append(this.width).append(", description=").append((Object) this.description).append(", type=").append(this.type).append(", title=").append((Object) this.title).append(", blockId=").append(this.blockId).append(", height="), this.height, ')');
    }

}
