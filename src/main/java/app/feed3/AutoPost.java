/*
 * Immutable value holder for a post's id, three counters, two boolean flags, an Author and a
 * Comments object, with field-by-field equals, hashCode and toString. The constructor checks
 * nothing. The static copy method builds a new instance from a source post plus replacement
 * arguments. A bit mask decides, field by field, whether the source value or the argument wins.
 */
package app.feed3;

import comments.model.Comments;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class AutoPost {
    public final int id;
    public final int countComments;
    public final int countReposts;
    public final boolean isReposted;
    public final boolean isApplauded;
    public final int applaudCount;
    @NotNull public final Author author;
    @NotNull public final Comments comments;

    public AutoPost(int id, int countComments, int countReposts, boolean isReposted, boolean isApplauded, int applaudCount, @NotNull Author author, @NotNull Comments comments) {
        this.id = id;
        this.countComments = countComments;
        this.countReposts = countReposts;
        this.isReposted = isReposted;
        this.isApplauded = isApplauded;
        this.applaudCount = applaudCount;
        this.author = author;
        this.comments = comments;
    }

    /**
     * The six primitive fields are compared with !=, and author and comments through
     * Checks.isEqual. The first mismatch returns false.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoPost)) return false;
        AutoPost that = (AutoPost) other;
        if (this.id != that.id) return false;
        if (this.countComments != that.countComments) return false;
        if (this.countReposts != that.countReposts) return false;
        if (this.isReposted != that.isReposted) return false;
        if (this.isApplauded != that.isApplauded) return false;
        if (this.applaudCount != that.applaudCount) return false;
        if (!Checks.isEqual(this.author, that.author)) return false;
        if (!Checks.isEqual(this.comments, that.comments)) return false;
        return true;
    }

    /**
     * Booleans count as 1 or 0. Example with id 1, countComments 0, countReposts 0 and isReposted
     * true: 1, then 31, then 961, then 961 * 31 + 1 = 29792, before the remaining fields are
     * folded in.
     */
    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.countComments;
        result = result * 31 + this.countReposts;
        result = result * 31;
        boolean tmp = this.isReposted;
        int tmpRes = tmp ? 1 : 0;
        result = result + tmpRes;
        result = result * 31;
        tmp = this.isApplauded;
        tmpRes = tmp ? 1 : 0;
        result = result + tmpRes;
        result = result * 31 + this.applaudCount;
        result = result * 31 + this.author.hashCode();
        result = result * 31 + this.comments.hashCode();
        return result;
    }

    @NotNull public String toString() {
        return "AutoPost(id=" + this.id + ", countComments=" + this.countComments + ", countReposts=" + this.countReposts + ", isReposted=" + this.isReposted + ", isApplauded=" + this.isApplauded + ", applaudCount=" + this.applaudCount + ", author=" + this.author + ", comments=" + this.comments + ')';
    }

    // Each set bit of mask takes the matching value from the given post instead of the argument.
    public static AutoPost copy(AutoPost post, int id, int countComments, int countReposts, boolean isReposted, boolean isApplauded, int applaudCount, Author author, Comments comments, int mask) {
        // Bits map in field order: 1 id, 2 countComments, 4 countReposts, 8 isReposted, 16
        // isApplauded, 32 applaudCount, 64 author, 128 comments. Example: mask 192 (64 + 128)
        // keeps the post's author and comments and takes every other value from the arguments.
        // Mask 0 takes every value from the arguments.
        id = (mask & 1) != 0 ? post.id : id;
        countComments = (mask & 2) != 0 ? post.countComments : countComments;
        countReposts = (mask & 4) != 0 ? post.countReposts : countReposts;
        isReposted = (mask & 8) != 0 ? post.isReposted : isReposted;
        isApplauded = (mask & 16) != 0 ? post.isApplauded : isApplauded;
        applaudCount = (mask & 32) != 0 ? post.applaudCount : applaudCount;
        author = (mask & 64) != 0 ? post.author : author;
        comments = (mask & 128) != 0 ? post.comments : comments;
        Objects.requireNonNull(post);
        // These checks run after masking, so they see the value chosen, not the raw argument. A
        // null argument whose bit is set never reaches them.
        Checks.checkParameter(author, "author");
        Checks.checkParameter(comments, "comments");
        return new AutoPost(id, countComments, countReposts, isReposted, isApplauded, applaudCount, author, comments);
    }
}
