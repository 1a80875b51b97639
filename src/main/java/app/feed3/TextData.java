/*
 * Immutable value holder of seven optional fields, three strings and four boxed integers, any of
 * which may be null. Equality, hashing and printing all cover every field and accept nulls.
 * TextItem pairs one of these with an int type.
 */
package app.feed3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class TextData {
    @Nullable public final String text;
    @Nullable public final Integer sourceType;
    @Nullable public final Integer sourceId;
    @Nullable public final String sourceAlias;
    @Nullable public final Integer userTypeId;
    @Nullable public final Integer orgTypeId;
    @Nullable public final String link;

    /**
     * No argument is checked; an instance with every field null is valid.
     */
    public TextData(@Nullable String text, @Nullable Integer sourceType, @Nullable Integer sourceId, @Nullable String sourceAlias, @Nullable Integer userTypeId, @Nullable Integer orgTypeId, @Nullable String link) {
        this.text = text;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.sourceAlias = sourceAlias;
        this.userTypeId = userTypeId;
        this.orgTypeId = orgTypeId;
        this.link = link;
    }

    /**
     * All seven fields go through Checks.isEqual, and the first mismatch returns false.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TextData)) return false;
        TextData that = (TextData) other;
        if (!Checks.isEqual(this.text, that.text)) return false;
        if (!Checks.isEqual(this.sourceType, that.sourceType)) return false;
        if (!Checks.isEqual(this.sourceId, that.sourceId)) return false;
        if (!Checks.isEqual(this.sourceAlias, that.sourceAlias)) return false;
        if (!Checks.isEqual(this.userTypeId, that.userTypeId)) return false;
        if (!Checks.isEqual(this.orgTypeId, that.orgTypeId)) return false;
        if (!Checks.isEqual(this.link, that.link)) return false;
        return true;
    }

    /**
     * Every field adds 0 when null, so an all-null instance hashes to 0. Example: with only
     * sourceId set to 4 the steps give 0, 0, 4, and then 4 is multiplied by 31 four more times:
     * 124, 3844, 119164, 3694084.
     */
    public int hashCode() {
        int result = this.text == null ? 0 : this.text.hashCode();
        result = result * 31 + (this.sourceType == null ? 0 : this.sourceType.hashCode());
        result = result * 31 + (this.sourceId == null ? 0 : this.sourceId.hashCode());
        result = result * 31 + (this.sourceAlias == null ? 0 : this.sourceAlias.hashCode());
        result = result * 31 + (this.userTypeId == null ? 0 : this.userTypeId.hashCode());
        result = result * 31 + (this.orgTypeId == null ? 0 : this.orgTypeId.hashCode());
        result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
        return result;
    }

    /**
     * A null field prints as the text null, so here a null string and the string "null" look the
     * same.
     */
    @NotNull public String toString() {
        return "TextData(text=" + this.text + ", sourceType=" + this.sourceType + ", sourceId=" + this.sourceId + ", sourceAlias=" + this.sourceAlias + ", userTypeId=" + this.userTypeId + ", orgTypeId=" + this.orgTypeId + ", link=" + this.link + ')';
    }
}
