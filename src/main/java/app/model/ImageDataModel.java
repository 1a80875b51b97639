/*
 * Holds image block data in which every field is nullable, including the boxed Boolean and Integer
 * values, so a missing value stays distinct from false or 0. equals, hashCode and toString cover
 * all eight fields in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDataModel {
    /**
     * Boxed, so null is a separate state from false. It is compared through Intrinsics.areEqual,
     * never with ==.
     */
    public final Boolean canManage;
    public final Integer blockId;
    public final Integer type;
    public final String title;
    public final String description;
    public final String data;
    public final Integer height;
    public final Integer width;


    public ImageDataModel(Boolean canManage, Integer blockId,
                          Integer type, String title, String description, String data,
                          Integer height, Integer width) {
        // The constructor checks nothing; every argument may be null.
        this.canManage = canManage;
        this.blockId = blockId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.data = data;
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageDataModel)) {
            return false;
        }
        ImageDataModel o = (ImageDataModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed
        // Integers compare by value rather than by reference.
        if (!Intrinsics.areEqual(this.canManage, o.canManage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockId, o.blockId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, o.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, o.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, o.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, o.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, o.width)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // i stays 0 when width is null, matching the 0 used for every other null field.
        int i = 0;
        Boolean canManage = this.canManage;
        // Each step adds a field's hash (0 for null) and multiplies by 31. Example: canManage true
        // (Boolean hash 1231) with everything else null yields 1231 * 31^7, wrapped by int
        // overflow.
        int hashCode = (canManage == null ? 0 : canManage.hashCode()) * 31;
        Integer blockId = this.blockId;
        int hashCode2 = (hashCode + (blockId == null ? 0 : blockId.hashCode())) * 31;
        Integer type = this.type;
        int hashCode3 = (hashCode2 + (type == null ? 0 : type.hashCode())) * 31;
        String title = this.title;
        int hashCode4 = (hashCode3 + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int hashCode5 = (hashCode4 + (description == null ? 0 : description.hashCode())) * 31;
        String data = this.data;
        int hashCode6 = (hashCode5 + (data == null ? 0 : data.hashCode())) * 31;
        Integer height = this.height;
        int hashCode7 = (hashCode6 + (height == null ? 0 : height.hashCode())) * 31;
        Integer width = this.width;
        if (width != null) {
            i = width.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        StringBuilder appendPrettyString = new StringBuilder();
        // The labels use snake_case (can_manage, block_id) rather than the field names, so the
        // printed text does not match the Java names.
        appendPrettyString.append("ImageDataModel(can_manage=").append(this.canManage).append(", block_id=").append(this.blockId).append(", type=").append(this.type).append(", title=").append(this.title).append(", description=").append(this.description).append(", data=").append(this.data).append(", height=").append(this.height).append(", width=");
        appendPrettyString.append(this.width);
        appendPrettyString.append(')');
        return appendPrettyString.toString();
    }

}
