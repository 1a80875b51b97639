/*
 * Immutable value holder of a flag, two lists of TextItem, an int type and an int block id.
 * equals, hashCode and toString run over all five fields, and the constructor checks nothing.
 */
package app.feed3;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class Text {
    public final boolean canManage;
    @NotNull public final List<TextItem> data;
    public final int type;
    @NotNull public final List<TextItem> title;
    public final int blockId;

    public Text(boolean canManage, @NotNull List<TextItem> data, int type, @NotNull List<TextItem> title, int blockId) {
        this.canManage = canManage;
        this.data = data;
        this.type = type;
        this.title = title;
        this.blockId = blockId;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Text)) return false;
        Text that = (Text) other;
        if (this.canManage != that.canManage) return false;
        if (!Checks.isEqual(this.data, that.data)) return false;
        if (this.type != that.type) return false;
        if (!Checks.isEqual(this.title, that.title)) return false;
        if (this.blockId != that.blockId) return false;
        return true;
    }

    public int hashCode() {
        // The boolean seeds the hash as 1 or 0. Example: canManage true, empty data (hash 1), type
        // 2, empty title (hash 1) and blockId 7 give 1, 32, 994, 30815 and finally 955272.
        int result = this.canManage ? 1 : 0;
        result = result * 31 + this.data.hashCode();
        result = result * 31 + this.type;
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.blockId;
        return result;
    }

    @NotNull public String toString() {
        return "Text(canManage=" + this.canManage + ", data=" + this.data + ", type=" + this.type + ", title=" + this.title + ", blockId=" + this.blockId + ')';
    }
}
