/*
 * Groups the feed row types under one abstract base. The data rows are value classes whose equals,
 * hashCode and toString cover their own fields. The stateless rows are shared singletons that keep
 * Object identity equality. PostModel is the only row with mutable fields: applaud state and the
 * read-more flag can change in place. Its copy method builds a changed instance by choosing, field
 * by field, between a given post and new arguments. ConcertsModel wraps a list of ConcertContent
 * rows so that concerts can appear as one row among posts.
 */
package app.model;

import text.TextFormatter;
import app.utils.HashHelper;
import format3.ListFormatter;
import builders.StringBuilders;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feed rows. PostModel, DefaultPostModel, DiscoverValneNixModel and ConcertsModel carry data.
 * Hidden, Loading, InfoHeader and EndOfList are stateless singletons.
 */
public abstract class PostContent {
    public PostContent() {
    }

    /**
     * The marker is ignored; each nested row calls super(null) to reach the no-argument
     * constructor.
     */
    public PostContent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class PostModel extends PostContent {
        public final AuthorModel author;
        public final ContentModel contentModel;
        /**
         * Mutable, unlike most fields, so the count can be updated in place. equals and hashCode
         * read it, so changing it while the post is a key in a hash set or map strands that entry.
         */
        public int applaudCount;
        public final int countComments;
        public final int countReposts;
        /**
         * Mutable like applaudCount and likewise part of equals and hashCode.
         */
        public boolean isApplauded;
        /**
         * Mutable and part of equality, so two otherwise equal posts differ when only one has its
         * read-more state set.
         */
        public boolean isReadMoreShown;
        public final boolean isRepost;
        /**
         * Stored on each post and compared in equals, so the same post built for different users
         * is not equal.
         */
        public final int currentUserId;
        public final int id;
        public final TextModel text;
        public final PostType postType;
        public final String postUrl;
        public final RepostDataModel repostData;
        public final boolean reposted;
        /**
         * A long. hashCode folds it into an int by XORing its high and low halves.
         */
        public final long timestamp;

        // Each set bit in mask keeps the value of the given post instead of the passed argument.
        public static PostModel copy(PostModel post, int id, int currentUserId, String postUrl, PostType postType, AuthorModel author, long timestamp, boolean isApplauded, int applaudCount, int countComments, TextModel text, boolean isReadMoreShown, boolean isRepost, boolean reposted, int countReposts, RepostDataModel repostData, ContentModel contentModel, int mask) {
            // Bit n of mask selects field n in constructor order: 0x1 is id, 0x10 is author and
            // 0x8000 is contentModel. Example: to change only applaudCount, pass mask 0xFFFF &
            // ~0x80 = 0xFF7F, so every other field comes from post.
            int newId = (mask & 1) != 0 ? post.id : id;
            int newCurrentUserId = (mask & 2) != 0 ? post.currentUserId : currentUserId;
            String newPostUrl = (mask & 4) != 0 ? post.postUrl : postUrl;
            PostType newPostType = (mask & 8) != 0 ? post.postType : postType;
            AuthorModel newAuthor = (mask & 0x10) != 0 ? post.author : author;
            long newTimestamp = (mask & 0x20) != 0 ? post.timestamp : timestamp;
            boolean newIsApplauded = (mask & 0x40) != 0 ? post.isApplauded : isApplauded;
            int newApplaudCount = (mask & 0x80) != 0 ? post.applaudCount : applaudCount;
            int newCountComments = (mask & 0x100) != 0 ? post.countComments : countComments;
            TextModel newText = (mask & 0x200) != 0 ? post.text : text;
            boolean newIsReadMoreShown = (mask & 0x400) != 0 ? post.isReadMoreShown : isReadMoreShown;
            boolean newIsRepost = (mask & 0x800) != 0 ? post.isRepost : isRepost;
            boolean newReposted = (mask & 0x1000) != 0 ? post.reposted : reposted;
            int newCountReposts = (mask & 0x2000) != 0 ? post.countReposts : countReposts;
            RepostDataModel newRepostData = (mask & 0x4000) != 0 ? post.repostData : repostData;
            ContentModel newContentModel = (mask & 0x8000) != 0 ? post.contentModel : contentModel;
            // Goes through the constructor, so a null postUrl or postType taken from the arguments
            // throws NullPointerException. The primitive fields, including the mutable ones, are
            // copied by value.
            return new PostModel(newId, newCurrentUserId, newPostUrl, newPostType, newAuthor, newTimestamp, newIsApplauded, newApplaudCount, newCountComments, newText, newIsReadMoreShown, newIsRepost, newReposted, newCountReposts, newRepostData, newContentModel);
        }

        public PostModel(int id, int currentUserId, String postUrl, PostType postType, AuthorModel authorModel, long timestamp, boolean isApplauded, int applaudCount, int countComments, TextModel textModel, boolean isReadMoreShown, boolean isRepost, boolean reposted, int countReposts, RepostDataModel repostDataModel, ContentModel contentModel) {
            super(null);
            // Only postUrl and postType are rejected when null; author, text, repostData and
            // contentModel are stored as given.
            Intrinsics.checkNotNullParameter(postUrl, "postUrl");
            Intrinsics.checkNotNullParameter(postType, "postType");
            this.id = id;
            this.currentUserId = currentUserId;
            this.postUrl = postUrl;
            this.postType = postType;
            this.author = authorModel;
            this.timestamp = timestamp;
            this.isApplauded = isApplauded;
            this.applaudCount = applaudCount;
            this.countComments = countComments;
            this.text = textModel;
            this.isReadMoreShown = isReadMoreShown;
            this.isRepost = isRepost;
            this.reposted = reposted;
            this.countReposts = countReposts;
            this.repostData = repostDataModel;
            this.contentModel = contentModel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PostModel)) {
                return false;
            }
            PostModel postModel = (PostModel) obj;
            // postType is compared by reference with !=, the timestamp and flags as primitives,
            // and the object fields through Intrinsics.areEqual, which treats two nulls as equal.
            if (this.id != postModel.id || this.currentUserId != postModel.currentUserId || !Intrinsics.areEqual(this.postUrl, postModel.postUrl) || this.postType != postModel.postType || !Intrinsics.areEqual(this.author, postModel.author) || this.timestamp != postModel.timestamp || this.isApplauded != postModel.isApplauded || this.applaudCount != postModel.applaudCount || this.countComments != postModel.countComments || !Intrinsics.areEqual(this.text, postModel.text) || this.isReadMoreShown != postModel.isReadMoreShown || this.isRepost != postModel.isRepost || this.reposted != postModel.reposted || this.countReposts != postModel.countReposts || !Intrinsics.areEqual(this.repostData, postModel.repostData) || !Intrinsics.areEqual(this.contentModel, postModel.contentModel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds every field in the order equals checks them. Each term is added and then
            // multiplied by 31, with int wraparound. Example: id 1 and currentUserId 2 start
            // result at (1 * 31 + 2) * 31 = 1023 before postUrl is folded in.
            int result = (this.id * 31 + this.currentUserId) * 31;
            result = HashHelper.combine(this.postUrl, result, 31);
            result = (this.postType.hashCode() + result) * 31;
            result = (this.author.hashCode() + result) * 31;
            // >>> binds tighter than ^, so this XORs the high and low 32 bits. For example, a
            // timestamp of (1L << 32) | 5 contributes 1 ^ 5 = 4.
            result = (result + (int) (this.timestamp ^ this.timestamp >>> 32)) * 31;
            // Each boolean adds 1 or 0 before the next multiply.
            result = (result + (this.isApplauded ? 1 : 0)) * 31;
            result = (result + this.applaudCount) * 31;
            result = (result + this.countComments) * 31;
            TextModel textModel = this.text;
            // Each nullable reference adds 0 when null.
            result = (result + (textModel == null ? 0 : textModel.hashCode())) * 31;
            result = (result + (this.isReadMoreShown ? 1 : 0)) * 31;
            result = (result + (this.isRepost ? 1 : 0)) * 31;
            result = (result + (this.reposted ? 1 : 0)) * 31;
            result = (result + this.countReposts) * 31;
            RepostDataModel repostDataModel = this.repostData;
            result = (result + (repostDataModel == null ? 0 : repostDataModel.hashCode())) * 31;
            ContentModel contentModel = this.contentModel;
            return result + (contentModel == null ? 0 : contentModel.hashCode());
        }

        @Override
        public String toString() {
            // The mutable applaudCount, isApplauded and isReadMoreShown are read at call time, so
            // the string shows the current in-place state.
            final int i = this.id;
            final int i2 = this.currentUserId;
            final String s = this.postUrl;
            final PostType postType = this.postType;
            final AuthorModel author = this.author;
            final long timestamp = this.timestamp;
            final boolean isApplauded = this.isApplauded;
            final int applaudCount = this.applaudCount;
            final int countComments = this.countComments;
            final TextModel text = this.text;
            final boolean isReadMoreShown = this.isReadMoreShown;
            final boolean isRepost = this.isRepost;
            final boolean reposted = this.reposted;
            final int countReposts = this.countReposts;
            final RepostDataModel repostData = this.repostData;
            final ContentModel contentModel = this.contentModel;
            return StringBuilders.create("PostModel(id=")
                    .append(i)
                    .append(", currentUserId=")
                    .append(i2)
                    .append(", postUrl=")
                    .append(s)
                    .append(", postType=")
                    .append(postType)
                    .append(", author=")
                    .append(author)
                    .append(", timestamp=")
                    .append(timestamp)
                    .append(", isApplauded=")
                    .append(isApplauded)
                    .append(", applaudCount=")
                    .append(applaudCount)
                    .append(", countComments=")
                    .append(countComments)
                    .append(", text=")
                    .append(text)
                    .append(", isReadMoreShown=")
                    .append(isReadMoreShown)
                    .append(", isRepost=")
                    .append(isRepost)
                    .append(", reposted=")
                    .append(reposted)
                    .append(", countReposts=")
                    .append(countReposts)
                    .append(", repostData=")
                    .append(repostData)
                    .append(", contentModel=")
                    .append(contentModel)
                    .append(')')
                    .toString();
        }

    }

    public static final class DefaultPostModel extends PostContent {
        public final String joinedDate;
        public final String name;

        public DefaultPostModel(String name, String joinedDate) {
            super(null);
            this.name = name;
            this.joinedDate = joinedDate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultPostModel)) {
                return false;
            }
            DefaultPostModel defaultPostModel = (DefaultPostModel) obj;
            // Intrinsics.areEqual lets null fields compare equal.
            if (!Intrinsics.areEqual(this.name, defaultPostModel.name) || !Intrinsics.areEqual(this.joinedDate, defaultPostModel.joinedDate)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes name.hashCode() * 31 + joinedDate.hashCode(), in the same order equals
            // compares them. For example, hashes 2 and 5 give 67.
            return this.joinedDate.hashCode() + (this.name.hashCode() * 31);
        }

        @Override
        public String toString() {
            return TextFormatter.finish(new StringBuilder().append("DefaultPostModel(name=").append(this.name).append(", joinedDate="), this.joinedDate, ')');
        }
    }

    public static final class DiscoverValneNixModel extends PostContent {
        public final String discoveryText;
        public final String subTitle;
        public final String title;

        public DiscoverValneNixModel(String title, String subTitle, String discoveryText) {
            super(null);
            this.title = title;
            this.subTitle = subTitle;
            this.discoveryText = discoveryText;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DiscoverValneNixModel)) {
                return false;
            }
            DiscoverValneNixModel discoverValneNixModel = (DiscoverValneNixModel) obj;
            if (!Intrinsics.areEqual(this.title, discoverValneNixModel.title) || !Intrinsics.areEqual(this.subTitle, discoverValneNixModel.subTitle) || !Intrinsics.areEqual(this.discoveryText, discoverValneNixModel.discoveryText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // title seeds the hash, subTitle is folded in through HashHelper.combine, and
            // discoveryText's hash is added last with no further multiply.
            return this.discoveryText.hashCode() + HashHelper.combine(this.subTitle, this.title.hashCode() * 31, 31);
        }

        @Override
        public String toString() {
            return TextFormatter.finish(new StringBuilder().append("DiscoverValneNixModel(title=").append(this.title).append(", subTitle=").append(this.subTitle).append(", discoveryText="), this.discoveryText, ')');
        }
    }

    public static final class Hidden extends PostContent {
        /**
         * Shared row with no fields. It keeps Object.equals, so only this instance matches itself.
         */
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
            super(null);
        }
    }

    public static final class InfoHeader extends PostContent {
        // Stateless header row put first when a search message asks to reload.
        public static final InfoHeader INSTANCE = new InfoHeader();

        public InfoHeader() {
            super(null);
        }
    }

    public static final class EndOfList extends PostContent {
        // Stateless row put after the last page of posts.
        public static final EndOfList INSTANCE = new EndOfList();

        public EndOfList() {
            super(null);
        }
    }

    public static final class Loading extends PostContent {
        /**
         * Stateless loading row. Check for it by identity or instanceof, since a new Loading() is
         * not equal to INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class ConcertsModel extends PostContent {
        public final List<ConcertContent> concerts;

        public ConcertsModel(List<? extends ConcertContent> list) {
            super(null);
            // The unchecked cast keeps the caller's list object, so later changes to that list
            // show through this row and its hashCode.
            this.concerts = (List<ConcertContent>) list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ConcertsModel) {
                // Uses List.equals through Intrinsics.areEqual, so two wrappers match when their
                // concerts are equal element by element in order. That comparison relies on
                // ConcertModel.equals and on Placeholder identity.
                return Intrinsics.areEqual(this.concerts, ((ConcertsModel) obj).concerts);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Delegates to List.hashCode, which combines the element hashes in list order.
            return this.concerts.hashCode();
        }

        @Override
        public String toString() {
            return ListFormatter.finish(new StringBuilder().append("ConcertsModel(concerts="), this.concerts, ')');
        }
    }
}
