/*
 * Pairs an int text type with a TextData payload. The two are equal when both parts match, and the
 * hash is textType * 31 plus the payload's hash.
 */
package app.feed3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class TextItem {
    public final int textType;
    @NotNull public final TextData data;

    /**
     * Nothing is checked here. data must be non-null because hashCode calls data.hashCode().
     */
    public TextItem(int textType, @NotNull TextData data) {
        this.textType = textType;
        this.data = data;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TextItem)) return false;
        TextItem that = (TextItem) other;
        if (this.textType != that.textType) return false;
        if (!Checks.isEqual(this.data, that.data)) return false;
        return true;
    }

    public int hashCode() {
        // Example: textType 1 with an all-null TextData (hash 0) gives 31.
        int result = this.textType;
        result = result * 31 + this.data.hashCode();
        return result;
    }

    @NotNull public String toString() {
        return "TextItem(textType=" + this.textType + ", data=" + this.data + ')';
    }
}
