/*
 * Immutable repost record of an id, a long timestamp, an optional author, an optional post link
 * and a manage flag. No argument is null-checked, so equals and hashCode allow a null author and
 * link, and toString labels the last two fields in snake case.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import androidx.recyclerview.widget.TextWrapper;

import format3.HashHelper;

public final class RepostDataModel {
    public final int id;
    public final long timestamp;

    public final AuthorModel author;

    public final String postUrl;
    public final boolean canManage;

    public RepostDataModel(int id, long timestamp, AuthorModel author, String postUrl, boolean canManage) {
        this.id = id;
        this.timestamp = timestamp;
        this.author = author;
        this.postUrl = postUrl;
        this.canManage = canManage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RepostDataModel)) {
            return false;
        }
        RepostDataModel repostDataModel = (RepostDataModel) obj;
        // timestamp is compared as a primitive long, and author and postUrl go through
        // Intrinsics.areEqual, so nulls on both sides match.
        if (this.id != repostDataModel.id || this.timestamp != repostDataModel.timestamp || !Intrinsics.areEqual(this.author, repostDataModel.author) || !Intrinsics.areEqual(this.postUrl, repostDataModel.postUrl) || this.canManage != repostDataModel.canManage) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.id * 31;
        long timestamp = this.timestamp;
        // The timestamp folds its high and low 32 bits the way Long.hashCode does before the 31
        // multiply; a null author adds 0, and canManage adds 1 or 0 last.
        result = (result + ((int) (timestamp ^ (timestamp >>> 32)))) * 31;
        AuthorModel authorModel = this.author;
        return HashHelper.combineString(this.postUrl, (result + (authorModel == null ? 0 : authorModel.hashCode())) * 31, 31) + (this.canManage ? 1 : 0);
    }

    public String toString() {
        return TextWrapper.wrap(StringBuilders.create("RepostDataModel(id=").append(this.id).append(", timestamp=")
                .append(this.timestamp).append(", author=").append(this.author).append(", post_url=")
                .append(this.postUrl).append(", can_manage="), this.canManage, ')');
    }
}
