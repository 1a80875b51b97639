/*
 * Defines the ten kinds of row models an album list is built from: a header with funding and
 * social counters, preorder pledgers, info, description with optional video, artist, comments,
 * section titles, FAQ questions and dividers, and related albums. Each nested class is a value
 * holder whose equals, hashCode and toString cover every field in declaration order, so two rows
 * built from the same data compare equal and hash alike. Code that branches on the row type has
 * exactly these ten cases, because the base constructor is private and only the nested classes
 * below can extend it.
 */
package app.concert2;

import app.comment.CommentListItem;
import kotlin.jvm.internal.Intrinsics;
import app.model.CfAlbumModel;
import java.util.List;

// Sealed base of the album list item models.
public abstract class AlbumItem {

    /**
     * Private, so only classes nested in AlbumItem can call it; code outside this file cannot add
     * another row type.
     */
    private AlbumItem() {
    }

    /**
     * Header row with identity, two pledge button states, funding figures and social counters. The
     * reference fields that must not be null are title, link and both button states; artistId,
     * artist and fundedInfo may be null.
     */
    public static final class HeaderModel extends AlbumItem {

        public final int id;

        /**
         * Boxed so it can be null; equals compares it with the null-safe Intrinsics.areEqual and
         * hashCode counts null as 0.
         */
        public final Integer artistId;

        public final String title;

        public final String artist;

        /**
         * Compared with == in equals rather than with equals, so two states match only when they
         * are the same instance.
         */
        public final PledgeAction preorderBtnState;

        public final PledgeAction prePreorderBtnState;

        public final boolean isPurchasedVisible;

        /**
         * equals compares this and fundingGoal as boxed Double values, so NaN equals NaN while 0.0
         * and -0.0 differ; Double.hashCode in hashCode follows the same rule.
         */
        public final double funded;

        public final double fundingGoal;

        public final String fundedInfo;

        public final String link;

        public final int autoPostId;

        /**
         * This field and the four after it are not final, so counters and flags can be updated in
         * place. They feed equals and hashCode, so changing one alters the hash of a model already
         * stored in a hash-based collection and makes it unequal to an earlier copy.
         */
        public int applaudCount;

        public int commentsCount;

        public int repostsCount;

        public boolean isApplauded;

        public boolean isReposted;

        /**
         * The null checks run before any field is assigned, so a failing argument throws before
         * any field is set; the other reference arguments are stored as given.
         */
        public HeaderModel(int id, Integer artistId, String title, String artist, PledgeAction preorderBtnState, PledgeAction prePreorderBtnState, boolean isPurchasedVisible, double funded, double fundingGoal, String fundedInfo, String link, int autoPostId, int applaudCount, int commentsCount, int repostsCount, boolean isApplauded, boolean isReposted) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(preorderBtnState, "preorderBtnState");
            Intrinsics.checkNotNullParameter(prePreorderBtnState, "prePreorderBtnState");
            Intrinsics.checkNotNullParameter(link, "link");
            this.id = id;
            this.artistId = artistId;
            this.title = title;
            this.artist = artist;
            this.preorderBtnState = preorderBtnState;
            this.prePreorderBtnState = prePreorderBtnState;
            this.isPurchasedVisible = isPurchasedVisible;
            this.funded = funded;
            this.fundingGoal = fundingGoal;
            this.fundedInfo = fundedInfo;
            this.link = link;
            this.autoPostId = autoPostId;
            this.applaudCount = applaudCount;
            this.commentsCount = commentsCount;
            this.repostsCount = repostsCount;
            this.isApplauded = isApplauded;
            this.isReposted = isReposted;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HeaderModel)) {
                return false;
            }
            HeaderModel that = (HeaderModel) other;
            // Primitive fields and both button states are compared with ==, and the remaining
            // references with the null-safe areEqual; the && chain stops at the first field that
            // differs.
            return this.id == that.id
                    && Intrinsics.areEqual(this.artistId, that.artistId)
                    && Intrinsics.areEqual(this.title, that.title)
                    && Intrinsics.areEqual(this.artist, that.artist)
                    && this.preorderBtnState == that.preorderBtnState
                    && this.prePreorderBtnState == that.prePreorderBtnState
                    && this.isPurchasedVisible == that.isPurchasedVisible
                    && Intrinsics.areEqual((Object) this.funded, (Object) that.funded)
                    && Intrinsics.areEqual((Object) this.fundingGoal, (Object) that.fundingGoal)
                    && Intrinsics.areEqual(this.fundedInfo, that.fundedInfo)
                    && Intrinsics.areEqual(this.link, that.link)
                    && this.autoPostId == that.autoPostId
                    && this.applaudCount == that.applaudCount
                    && this.commentsCount == that.commentsCount
                    && this.repostsCount == that.repostsCount
                    && this.isApplauded == that.isApplauded
                    && this.isReposted == that.isReposted;
        }

        public int hashCode() {
            // Folds fields with the multiplier 31 in the same order as equals, so equal models
            // hash alike. Nulls add 0 and booleans add 1 or 0; for example, id 3 with a null
            // artistId starts at 3*31+0 = 93, which is then multiplied by 31 before title's hash
            // is added. Int overflow simply wraps.
            int result = (this.id * 31)
                    + (this.artistId == null ? 0 : this.artistId.hashCode());
            result = (result * 31) + this.title.hashCode();
            result = (result * 31) + (this.artist == null ? 0 : this.artist.hashCode());
            result = (result * 31) + this.preorderBtnState.hashCode();
            result = (result * 31) + this.prePreorderBtnState.hashCode();
            result = (result * 31) + (this.isPurchasedVisible ? 1 : 0);
            result = (result * 31) + Double.hashCode(this.funded);
            result = (result * 31) + Double.hashCode(this.fundingGoal);
            result = (result * 31) + (this.fundedInfo == null ? 0 : this.fundedInfo.hashCode());
            result = (result * 31) + this.link.hashCode();
            result = (result * 31) + this.autoPostId;
            result = (result * 31) + this.applaudCount;
            result = (result * 31) + this.commentsCount;
            result = (result * 31) + this.repostsCount;
            result = (result * 31) + (this.isApplauded ? 1 : 0);
            result = (result * 31) + (this.isReposted ? 1 : 0);
            return result;
        }

        public String toString() {
            // Prints every field in declaration order, with null references shown as the text
            // null.
            return("HeaderModel(id=" + this.id + ", artistId=")
            +this.artistId + ", title=" + this.title + ", artist=" + this.artist
            +", preorderBtnState=" + this.preorderBtnState + ", prePreorderBtnState="
            +this.prePreorderBtnState + ", isPurchasedVisible=" + this.isPurchasedVisible
            +", funded=" + this.funded + ", fundingGoal=" + this.fundingGoal + ", fundedInfo="
            +this.fundedInfo + ", link=" + this.link + ", autoPostId=" + this.autoPostId
            +", applaudCount=" + this.applaudCount + ", commentsCount=" + this.commentsCount
            +", repostsCount=" + this.repostsCount + ", isApplauded=" + this.isApplauded
            +", isReposted=" + this.isReposted + ')';
        }
    }

    /**
     * Row listing the pledgers of one album, together with a loading flag and the nullable
     * hasMoreUsers.
     */
    public static final class PreorderedAlbumModel extends AlbumItem {

        public final int albumId;

        public final boolean isLoading;

        /**
         * Three states, null, true and false, and equals and hashCode keep all three distinct;
         * null hashes as 0.
         */
        public final Boolean hasMoreUsers;

        /**
         * The constructor stores the caller's list without copying it, so later changes to that
         * list show up in this row's equals, hashCode and toString.
         */
        public final List<PledgerModel> users;

        public PreorderedAlbumModel(int albumId, boolean isLoading, Boolean hasMoreUsers, List<PledgerModel> users) {
            super();
            this.albumId = albumId;
            this.isLoading = isLoading;
            this.hasMoreUsers = hasMoreUsers;
            this.users = users;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PreorderedAlbumModel)) {
                return false;
            }
            PreorderedAlbumModel that = (PreorderedAlbumModel) other;
            // users is compared by list equality, so the same garvevex in another order make the
            // models unequal.
            return this.albumId == that.albumId
                    && this.isLoading == that.isLoading
                    && Intrinsics.areEqual(this.hasMoreUsers, that.hasMoreUsers)
                    && Intrinsics.areEqual(this.users, that.users);
        }

        public int hashCode() {
            // Starts by folding isLoading into albumId: albumId 5 with isLoading true gives 5*31+1
            // = 156, before hasMoreUsers and users are folded in.
            int result = (this.albumId * 31) + (this.isLoading ? 1 : 0);
            result = (result * 31) + (this.hasMoreUsers == null ? 0 : this.hasMoreUsers.hashCode());
            result = (result * 31) + this.users.hashCode();
            return result;
        }

        public String toString() {
            return("PreorderedAlbumModel(albumId=" + this.albumId + ", isLoading=")
            +this.isLoading + ", hasMoreUsers=" + this.hasMoreUsers + ", users="
            +this.users + ')';
        }
    }

    /**
     * Row of plain facts: a date with its label, genres, a day count and a price already held as a
     * string. All of them are stored as given, with no null checks.
     */
    public static final class InfoModel extends AlbumItem {

        public final String dateTitle;

        public final String date;

        public final String genres;

        /**
         * A plain int; nothing here limits its range, so zero or negative counts are stored as
         * passed.
         */
        public final int daysToGo;

        public final String price;

        public InfoModel(String dateTitle, String date, String genres, int daysToGo, String price) {
            super();
            this.dateTitle = dateTitle;
            this.date = date;
            this.genres = genres;
            this.daysToGo = daysToGo;
            this.price = price;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InfoModel)) {
                return false;
            }
            InfoModel that = (InfoModel) other;
            return Intrinsics.areEqual(this.dateTitle, that.dateTitle)
                    && Intrinsics.areEqual(this.date, that.date)
                    && Intrinsics.areEqual(this.genres, that.genres)
                    && this.daysToGo == that.daysToGo
                    && Intrinsics.areEqual(this.price, that.price);
        }

        public int hashCode() {
            // Starts from dateTitle's hash times 31 plus date's hash, then folds in genres,
            // daysToGo and price in the order equals checks them.
            int result = (this.dateTitle.hashCode() * 31) + this.date.hashCode();
            result = (result * 31) + this.genres.hashCode();
            result = (result * 31) + this.daysToGo;
            result = (result * 31) + this.price.hashCode();
            return result;
        }

        public String toString() {
            return("InfoModel(dateTitle=" + this.dateTitle + ", date=")
            +this.date + ", genres=" + this.genres + ", daysToGo="
            +this.daysToGo + ", price=" + this.price + ')';
        }
    }

    /**
     * Text row with an optional read-more link and an optional video. The constructor requires
     * only body, and hashCode counts each of the three other strings as 0 when it is null.
     */
    public static final class DescriptionModel extends AlbumItem {

        /**
         * Kept apart from videoLink and videoCover; the class does not check it against them, so
         * callers decide how the flag and the video fields relate.
         */
        public final boolean isYoutubeVideo;

        public final String readMoreLink;

        public final String body;

        public final String videoCover;

        public final String videoLink;

        public DescriptionModel(boolean isYoutubeVideo, String readMoreLink, String body, String videoCover, String videoLink) {
            super();
            Intrinsics.checkNotNullParameter(body, "body");
            this.isYoutubeVideo = isYoutubeVideo;
            this.readMoreLink = readMoreLink;
            this.body = body;
            this.videoCover = videoCover;
            this.videoLink = videoLink;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DescriptionModel)) {
                return false;
            }
            DescriptionModel that = (DescriptionModel) other;
            return this.isYoutubeVideo == that.isYoutubeVideo
                    && Intrinsics.areEqual(this.readMoreLink, that.readMoreLink)
                    && Intrinsics.areEqual(this.body, that.body)
                    && Intrinsics.areEqual(this.videoCover, that.videoCover)
                    && Intrinsics.areEqual(this.videoLink, that.videoLink);
        }

        public int hashCode() {
            // Seeds the hash with 1 or 0 from the flag. For example, with the flag true and
            // readMoreLink null the value is 1*31+0 = 31 before body's hash is folded in.
            int result = this.isYoutubeVideo ? 1 : 0;
            result = (result * 31)
                    + (this.readMoreLink == null ? 0 : this.readMoreLink.hashCode());
            result = (result * 31) + this.body.hashCode();
            result = (result * 31)
                    + (this.videoCover == null ? 0 : this.videoCover.hashCode());
            result = (result * 31)
                    + (this.videoLink == null ? 0 : this.videoLink.hashCode());
            return result;
        }

        public String toString() {
            return("DescriptionModel(isYoutubeVideo=" + this.isYoutubeVideo + ", readMoreLink=")
            +this.readMoreLink + ", body=" + this.body + ", videoCover="
            +this.videoCover + ", videoLink=" + this.videoLink + ')';
        }
    }

    /**
     * Row naming an artist, with a role string, a verification flag and an avatar string. Unlike
     * the nullable artistId in HeaderModel, artistId here is a plain int.
     */
    public static final class ArtistModel extends AlbumItem {

        /**
         * Comes first in equals with ==, so rows for different artist ids are unequal without any
         * string being compared.
         */
        public final int artistId;

        public final String artist;

        public final String type;

        public final boolean isVerified;

        public final String avatar;

        public ArtistModel(int artistId, String artist, String type, boolean isVerified, String avatar) {
            super();
            this.artistId = artistId;
            this.artist = artist;
            this.type = type;
            this.isVerified = isVerified;
            this.avatar = avatar;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ArtistModel)) {
                return false;
            }
            ArtistModel that = (ArtistModel) other;
            return this.artistId == that.artistId
                    && Intrinsics.areEqual(this.artist, that.artist)
                    && Intrinsics.areEqual(this.type, that.type)
                    && this.isVerified == that.isVerified
                    && Intrinsics.areEqual(this.avatar, that.avatar);
        }

        public int hashCode() {
            int result = (this.artistId * 31) + this.artist.hashCode();
            result = (result * 31) + this.type.hashCode();
            result = (result * 31) + (this.isVerified ? 1 : 0);
            result = (result * 31) + this.avatar.hashCode();
            return result;
        }

        public String toString() {
            return("ArtistModel(artistId=" + this.artistId + ", artist=")
            +this.artist + ", type=" + this.type + ", isVerified="
            +this.isVerified + ", avatar=" + this.avatar + ')';
        }
    }

    /**
     * Row holding a comments list and a separate total; nothing ties commentsCount to the size of
     * the list.
     */
    public static final class CommentsModel extends AlbumItem {

        public final int autoPostId;

        public final int commentsCount;

        /**
         * The only field here that is not final, so the list can be replaced after construction;
         * the new list then drives equals and hashCode.
         */
        public List<? extends CommentListItem> comments;

        public CommentsModel(int autoPostId, int commentsCount, List<? extends CommentListItem> comments) {
            super();
            this.autoPostId = autoPostId;
            this.commentsCount = commentsCount;
            this.comments = comments;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommentsModel)) {
                return false;
            }
            CommentsModel that = (CommentsModel) other;
            return this.autoPostId == that.autoPostId
                    && this.commentsCount == that.commentsCount
                    && Intrinsics.areEqual(this.comments, that.comments);
        }

        public int hashCode() {
            // For example, autoPostId 7 and commentsCount 2 give 7*31+2 = 219, which is then
            // multiplied by 31 and added to the list's hash.
            int result = (this.autoPostId * 31) + this.commentsCount;
            result = (result * 31) + this.comments.hashCode();
            return result;
        }

        public String toString() {
            return("CommentsModel(autoPostId=" + this.autoPostId + ", commentsCount=")
            +this.commentsCount + ", comments=" + this.comments + ')';
        }
    }

    /**
     * Row carrying only a heading, so equality and hash depend on the title text alone, and two
     * sections with the same title compare equal.
     */
    public static final class SectionTitleModel extends AlbumItem {

        public final String title;

        public SectionTitleModel(String title) {
            super();
            this.title = title;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SectionTitleModel)) {
                return false;
            }
            return Intrinsics.areEqual(this.title, ((SectionTitleModel) other).title);
        }

        public int hashCode() {
            return this.title.hashCode();
        }

        public String toString() {
            return "SectionTitleModel(title=" + this.title + ')';
        }
    }

    /**
     * One question with its answer; two entries are equal only when both strings match.
     */
    public static final class FAQuestionModel extends AlbumItem {

        public final String question;

        public final String answer;

        public FAQuestionModel(String question, String answer) {
            super();
            this.question = question;
            this.answer = answer;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FAQuestionModel)) {
                return false;
            }
            FAQuestionModel that = (FAQuestionModel) other;
            return Intrinsics.areEqual(this.question, that.question)
                    && Intrinsics.areEqual(this.answer, that.answer);
        }

        public int hashCode() {
            // The question's hash times 31 plus the answer's hash; for question "a" and answer "b"
            // that is 97*31+98 = 3105.
            int result = this.question.hashCode();
            result = (result * 31) + this.answer.hashCode();
            return result;
        }

        public String toString() {
            return("FAQuestionModel(question=" + this.question + ", answer=")
            +this.answer + ')';
        }
    }

    /**
     * Separator identified only by its position, so dividers at different positions stay distinct
     * when rows are compared, while two at the same position are equal.
     */
    public static final class FAQDividerModel extends AlbumItem {

        public final int position;

        public FAQDividerModel(int position) {
            super();
            this.position = position;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FAQDividerModel)) {
                return false;
            }
            return this.position == ((FAQDividerModel) other).position;
        }

        public int hashCode() {
            // The position itself is the hash, so positions 0, 1 and 2 hash to 0, 1 and 2.
            return this.position;
        }

        public String toString() {
            return "FAQDividerModel(position=" + this.position + ')';
        }
    }

    /**
     * Row with a heading and an ordered list of related album models; equals compares the list
     * element by element in order.
     */
    public static final class RelatedAlbumModel extends AlbumItem {

        public final String title;

        /**
         * Stored without a copy, so changes to the caller's list change this row's equality and
         * hash.
         */
        public final List<CfAlbumModel> items;

        public RelatedAlbumModel(String title, List<CfAlbumModel> items) {
            super();
            this.title = title;
            this.items = items;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RelatedAlbumModel)) {
                return false;
            }
            RelatedAlbumModel that = (RelatedAlbumModel) other;
            return Intrinsics.areEqual(this.title, that.title)
                    && Intrinsics.areEqual(this.items, that.items);
        }

        public int hashCode() {
            int result = this.title.hashCode();
            result = (result * 31) + this.items.hashCode();
            return result;
        }

        public String toString() {
            return("RelatedAlbumModel(title=" + this.title + ", items=")
            +this.items + ')';
        }
    }
}
