/*
 * Holds an image block with primitive fields: only data and title may be null, while canManage,
 * the sizes, type and blockId are plain values. equals checks the fields in constructor order, and
 * hashCode folds them in that same order with multiplier 31, passing the two strings through
 * HashHelper.combine.
 */
package app.model;

import app.utils.HashHelper;
import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ImageModel {
    public final boolean canManage;
    public final String data;
    public final int width;
    public final int type;
    public final String title;
    public final int blockId;
    public final int height;

    public ImageModel(boolean canManage, String data, int width, int type, String title, int blockId, int height) {
        this.canManage = canManage;
        this.data = data;
        this.width = width;
        this.type = type;
        this.title = title;
        this.blockId = blockId;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageModel)) return false;
        ImageModel o = (ImageModel) other;
        // Primitive fields compare with ==, and the strings through Intrinsics.areEqual, which
        // accepts two nulls as equal.
        if (canManage != o.canManage) return false;
        if (!Intrinsics.areEqual(data, o.data)) return false;
        if (width != o.width) return false;
        if (type != o.type) return false;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (blockId != o.blockId) return false;
        return height == o.height;
    }

    @Override
    public int hashCode() {
        // canManage seeds the hash as 1 or 0. Each later int is added and then multiplied by 31;
        // for example, with c as the combine result for data, width 10 and type 2 give ((c + 10) *
        // 31 + 2) * 31.
        int hashCode = canManage ? 1 : 0;
        int result = ((HashHelper.combine(data, hashCode * 31, 31) + width) * 31 + type) * 31;
        // title is folded in through combine, then blockId is added, multiplied by 31, and height
        // added last.
        return (HashHelper.combine(title, result, 31) + blockId) * 31 + height;
    }

    @Override
    public String toString() {
        final String s = this.data;
        final String s2 = this.title;
        return StringBuilders.create("ImageModel(canManage=")
                .append(this.canManage)
                .append(", data=")
                .append(s)
                .append(", width=")
                .append(this.width)
                .append(", type=")
                .append(this.type)
                .append(", title=")
                .append(s2)
                .append(", blockId=")
                .append(this.blockId)
                .append(", height=")
                .append(this.height)
                .append(')')
                .toString();
    }
}
