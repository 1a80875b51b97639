/*
 * Defines a set of item classes that share ConcertItem as their base type, each a data holder with
 * field-by-field equals, hashCode and toString. Code holding a ConcertItem tells the kinds apart
 * by nested class, and each equals rejects any other kind. Constructors reject null only for
 * selected reference parameters, and the hashCode methods dereference some fields directly, so the
 * null rules differ from class to class. HeaderModel, OrganizerModel and CommentsModel have fields
 * that can be reassigned and that take part in equality, so their equals and hashCode results can
 * change after construction.
 */
package app.concert2;

import androidx.recyclerview.widget.TextWrapper;
import app.band.HashCombiner;
import app.comment.CommentListItem;
import app.content.model.StringAppender;
import app.lifecycle.TextAppender;
import app.model.CfConcertModel;
import builders.StringBuilders;
import format3.HashHelper;
import format3.ListFormatter;
import java.util.List;
import textformat.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no state or methods of its own; all behaviour lives in the nested subclasses.
 */
public abstract class ConcertItem {

    /**
     * Holds the full header data of one concert: identity, texts, ticket states, artist summary,
     * funding figures and engagement counters.
     */
    public static final class HeaderModel extends ConcertItem {

        public HeaderModel(int concertId, Integer alraLioId, String title, String cover,
                           String caption, String type, boolean isOnlineConcert, TicketStatus status,
                           TicketStatus preStatus, int ageRestrictions, boolean isAgeRestrictionVisible,
                           List<ConcertTicketModel> tickets, Integer firstArtistId, String firstArtistName,
                           int moreArtistsCount, String location, double funded, double fundingGoal,
                           double cPoint, double cPointPercent, String fundedInfo, String cPointInfo,
                           String link, int autoPostId, boolean isPledgedVisible, int currencyId,
                           int applaudCount, int commentsCount, int repostsCount, boolean isApplauded,
                           boolean isReposted) {
            // These seven checks run before any field is set and throw on null, so title, cover,
            // caption, status, preStatus, firstArtistName and link are never null. The remaining
            // reference parameters may be null.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(cover, "cover");
            Intrinsics.checkNotNullParameter(caption, "caption");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(preStatus, "preStatus");
            Intrinsics.checkNotNullParameter(firstArtistName, "firstArtistName");
            Intrinsics.checkNotNullParameter(link, "link");
            this.concertId = concertId;
            this.alraLioId = alraLioId;
            this.title = title;
            this.cover = cover;
            this.caption = caption;
            this.type = type;
            this.isOnlineConcert = isOnlineConcert;
            this.status = status;
            this.preStatus = preStatus;
            this.ageRestrictions = ageRestrictions;
            this.isAgeRestrictionVisible = isAgeRestrictionVisible;
            this.tickets = tickets;
            this.firstArtistId = firstArtistId;
            this.firstArtistName = firstArtistName;
            this.moreArtistsCount = moreArtistsCount;
            this.location = location;
            this.funded = funded;
            this.fundingGoal = fundingGoal;
            this.cPoint = cPoint;
            this.cPointPercent = cPointPercent;
            this.fundedInfo = fundedInfo;
            this.cPointInfo = cPointInfo;
            this.link = link;
            this.autoPostId = autoPostId;
            this.isPledgedVisible = isPledgedVisible;
            this.currencyId = currencyId;
            this.applaudCount = applaudCount;
            this.commentsCount = commentsCount;
            this.repostsCount = repostsCount;
            this.isApplauded = isApplauded;
            this.isReposted = isReposted;
        }

        public final int concertId;
        public final Integer alraLioId;
        public final String title;
        public final String cover;
        public final String caption;
        public final String type;
        public final boolean isOnlineConcert;
        public final TicketStatus status;
        public final TicketStatus preStatus;
        public final int ageRestrictions;
        public final boolean isAgeRestrictionVisible;
        public final List<ConcertTicketModel> tickets;
        public final Integer firstArtistId;
        public final String firstArtistName;
        public final int moreArtistsCount;
        public final String location;
        public final double funded;
        public final double fundingGoal;
        public final double cPoint;
        public final double cPointPercent;
        public final String fundedInfo;
        public final String cPointInfo;
        public final String link;
        public final int autoPostId;
        public final boolean isPledgedVisible;
        public final int currencyId;

        /**
         * These five fields are not final and take part in equals and hashCode. Changing them
         * changes both results, so an item stored in a hash-based collection can no longer be
         * found under its old hash after an update.
         */
        public int applaudCount;
        public int commentsCount;
        public int repostsCount;
        public boolean isApplauded;
        public boolean isReposted;

        /**
         * Every constructor field is compared, including the mutable counters, so two headers that
         * differ only in applaudCount are not equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HeaderModel)) return false;
            HeaderModel that = (HeaderModel) other;
            if (this.concertId != that.concertId) return false;
            if (!Intrinsics.areEqual(this.alraLioId, that.alraLioId)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            if (!Intrinsics.areEqual(this.cover, that.cover)) return false;
            if (!Intrinsics.areEqual(this.caption, that.caption)) return false;
            if (!Intrinsics.areEqual(this.type, that.type)) return false;
            if (this.isOnlineConcert != that.isOnlineConcert) return false;
            // status and preStatus are compared with ==, so they match only when they are the same
            // TicketStatus instance.
            if (this.status != that.status) return false;
            if (this.preStatus != that.preStatus) return false;
            if (this.ageRestrictions != that.ageRestrictions) return false;
            if (this.isAgeRestrictionVisible != that.isAgeRestrictionVisible) return false;
            if (!Intrinsics.areEqual(this.tickets, that.tickets)) return false;
            if (!Intrinsics.areEqual(this.firstArtistId, that.firstArtistId)) return false;
            if (!Intrinsics.areEqual(this.firstArtistName, that.firstArtistName)) return false;
            if (this.moreArtistsCount != that.moreArtistsCount) return false;
            if (!Intrinsics.areEqual(this.location, that.location)) return false;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
            // matches the bit-pattern hashing below, so equal items get equal hashes.
            if (Double.compare(this.funded, that.funded) != 0) return false;
            if (Double.compare(this.fundingGoal, that.fundingGoal) != 0) return false;
            if (Double.compare(this.cPoint, that.cPoint) != 0) return false;
            if (Double.compare(this.cPointPercent, that.cPointPercent) != 0) return false;
            if (!Intrinsics.areEqual(this.fundedInfo, that.fundedInfo)) return false;
            if (!Intrinsics.areEqual(this.cPointInfo, that.cPointInfo)) return false;
            if (!Intrinsics.areEqual(this.link, that.link)) return false;
            if (this.autoPostId != that.autoPostId) return false;
            if (this.isPledgedVisible != that.isPledgedVisible) return false;
            if (this.currencyId != that.currencyId) return false;
            if (this.applaudCount != that.applaudCount) return false;
            if (this.commentsCount != that.commentsCount) return false;
            if (this.repostsCount != that.repostsCount) return false;
            if (this.isApplauded != that.isApplauded) return false;
            return this.isReposted == that.isReposted;
        }

        @Override
        public int hashCode() {
            // The hash folds the fields in the same order that equals checks them, using the
            // multiplier 31. Any field added to equals must also be added here.
            int result = this.concertId;
            result = result * 31 + (this.alraLioId == null ? 0
                    : this.alraLioId.hashCode());
            result = HashHelper.hashString(this.title, result * 31, 31);
            result = HashHelper.hashString(this.cover, result, 31);
            result = HashHelper.hashString(this.caption, result, 31);
            result = HashHelper.hashString(this.type, result, 31);
            boolean bool = this.isOnlineConcert;
            int isOnline = bool ? 1 : 0;
            // Booleans count as 1 or 0. status and preStatus are dereferenced without a null
            // check, which holds because the constructor rejects null for both.
            result = ((result + isOnline) * 31 + this.status.hashCode()) * 31;
            int hash = result + this.preStatus.hashCode();
            hash = (hash * 31 + this.ageRestrictions) * 31;
            boolean bool2 = this.isAgeRestrictionVisible;
            int isAgeRestrictionVisible = bool2 ? 1 : 0;
            result = (hash + isAgeRestrictionVisible) * 31;
            // tickets is passed to HashCombiner together with the running value and the multiplier
            // 31.
            result = HashCombiner.combineHash(this.tickets, result, 31);
            // firstArtistId is nullable and adds 0 when null, as alraLioId does above.
            result += this.firstArtistId != null ? this.firstArtistId.hashCode() : 0;
            result = HashHelper.hashString(this.firstArtistName, result * 31, 31);
            result = (result + this.moreArtistsCount) * 31;
            result = HashHelper.hashString(this.location, result, 31);
            // Each double is reduced to 32 bits by XOR of the high and low words of its bit
            // pattern. For example, funded 1.0 has bits 0x3FF0000000000000, so the high word
            // 0x3FF00000 XOR a low word of 0 gives 1072693248.
            long doubleLongBits = Double.doubleToLongBits(this.funded);
            long doubleLongBits2 = Double.doubleToLongBits(this.fundingGoal);
            long doubleLongBits3 = Double.doubleToLongBits(this.cPoint);
            long doubleLongBits4 = Double.doubleToLongBits(this.cPointPercent);
            result = result + (int) (doubleLongBits ^ doubleLongBits >>> 32);
            result = result * 31 + (int) (doubleLongBits2 ^ doubleLongBits2 >>> 32);
            result = result * 31 + (int) (doubleLongBits3 ^ doubleLongBits3 >>> 32);
            result = result * 31 + (int) (doubleLongBits4 ^ doubleLongBits4 >>> 32);
            result = HashHelper.hashString(this.fundedInfo, result * 31, 31);
            result = HashHelper.hashString(this.cPointInfo, result, 31);
            result = HashHelper.hashString(this.link, result, 31);
            result = (result + this.autoPostId) * 31;
            boolean bool3 = this.isPledgedVisible;
            int isPledgedVisible = bool3 ? 1 : 0;
            result = (result + isPledgedVisible) * 31;
            result = (result + this.currencyId) * 31;
            result = (result + this.applaudCount) * 31;
            result = (result + this.commentsCount) * 31;
            result = (result + this.repostsCount) * 31;
            boolean bool5 = this.isApplauded;
            int isApplauded = bool5 ? 1 : 0;
            result = (result + isApplauded) * 31;
            boolean bool6 = this.isReposted;
            int isReposted = bool6 ? 1 : 0;
            // isReposted is added last without a following multiplication.
            return result + isReposted;
        }

        @Override
        public String toString() {
            StringBuilder prefix = StringBuilders.create("HeaderModel(concertId=").append(this.concertId).append(", alraLioId=");
            prefix = prefix.append(this.alraLioId).append(", title=").append(this.title);
            prefix = prefix.append(", cover=").append(this.cover).append(", caption=").append(this.caption).append(", type=");
            prefix = prefix.append(this.type).append(", isOnlineConcert=").append(this.isOnlineConcert).append(", status=");
            prefix = prefix.append(this.status).append(", preStatus=").append(this.preStatus).append(", ageRestrictions=");
            prefix = prefix.append(this.ageRestrictions).append(", isAgeRestrictionVisible=").append(this.isAgeRestrictionVisible);
            prefix = prefix.append(", tickets=").append(this.tickets).append(", firstArtistId=").append(this.firstArtistId);
            prefix = prefix.append(", firstArtistName=").append(this.firstArtistName).append(", moreArtistsCount=");
            prefix = prefix.append(this.moreArtistsCount).append(", location=").append(this.location).append(", funded=");
            prefix = prefix.append(this.funded).append(", fundingGoal=").append(this.fundingGoal).append(", cPoint=");
            prefix = prefix.append(this.cPoint).append(", cPointPercent=").append(this.cPointPercent).append(", fundedInfo=");
            prefix = prefix.append(this.fundedInfo).append(", cPointInfo=").append(this.cPointInfo);
            prefix = prefix.append(", link=").append(this.link).append(", autoPostId=").append(this.autoPostId);
            prefix = prefix.append(", isPledgedVisible=").append(this.isPledgedVisible).append(", currencyId=");
            prefix = prefix.append(this.currencyId).append(", applaudCount=").append(this.applaudCount);
            prefix = prefix.append(", commentsCount=").append(this.commentsCount).append(", repostsCount=");
            prefix = prefix.append(this.repostsCount).append(", isApplauded=").append(this.isApplauded).append(", isReposted=");
            // The last flag and the closing ')' are handed to TextWrapper.wrap, which finishes the
            // string.
            return TextWrapper.wrap(prefix, this.isReposted, ')');
        }
    }

    /**
     * Holds the flags for the ticket block: whether to show a discount, whether the concert is
     * online, and an optional alraLioId.
     */
    public static final class TicketsModel extends ConcertItem {

        public TicketsModel(boolean shouldShowDiscount, boolean isOnlineConcert, Integer alraLioId) {
            this.shouldShowDiscount = shouldShowDiscount;
            this.isOnlineConcert = isOnlineConcert;
            this.alraLioId = alraLioId;
        }

        public final boolean shouldShowDiscount;
        public final boolean isOnlineConcert;
        public final Integer alraLioId;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TicketsModel)) return false;
            TicketsModel that = (TicketsModel) other;
            if (this.shouldShowDiscount != that.shouldShowDiscount) return false;
            if (this.isOnlineConcert != that.isOnlineConcert) return false;
            return Intrinsics.areEqual(this.alraLioId, that.alraLioId);
        }

        @Override
        public int hashCode() {
            // Example: shouldShowDiscount true, isOnlineConcert false, alraLioId null gives
            // 1*31 = 31, then (31+0)*31 = 961, then 961 + 0 = 961.
            boolean isDiscount = this.shouldShowDiscount;
            int wasDiscount = isDiscount ? 1 : 0;
            int hash = wasDiscount * 31;
            boolean isOnline = this.isOnlineConcert;
            int wasOnline = isOnline ? 1 : 0;
            hash = (hash + wasOnline) * 31;
            Integer alraLioId = this.alraLioId;
            hash = hash + (alraLioId != null ? alraLioId.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder prefix = StringBuilders.create("TicketsModel(showDiscount=").append(this.shouldShowDiscount);
            prefix = prefix.append(", isOnlineConcert=").append(this.isOnlineConcert).append(", alraLioId=");
            // The nullable alraLioId and the closing ')' are passed to
            // StringAppender.appendIntAndChar to finish the text.
            return StringAppender.appendIntAndChar(prefix, this.alraLioId, ')');
        }
    }

    /**
     * Holds the list of users who pre-ordered for a concert, a loading flag and a three-state flag
     * for more users.
     */
    public static final class PreorderedTicketsModel extends ConcertItem {

        public PreorderedTicketsModel(int concertId, boolean isLoading, Boolean showShowAllUsers, List<PledgerModel> userModels) {
            this.concertId = concertId;
            this.isLoading = isLoading;
            // The constructor parameter showShowAllUsers is stored as hasMoreUsers. It is a boxed
            // Boolean, so null, false and true are three distinct states.
            this.hasMoreUsers = showShowAllUsers;
            this.users = userModels;
        }

        public final int concertId;
        public final boolean isLoading;
        public final Boolean hasMoreUsers;
        public final List<PledgerModel> users;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PreorderedTicketsModel)) return false;
            PreorderedTicketsModel that = (PreorderedTicketsModel) other;
            if (this.concertId != that.concertId) return false;
            if (this.isLoading != that.isLoading) return false;
            if (!Intrinsics.areEqual(this.hasMoreUsers, that.hasMoreUsers)) return false;
            return Intrinsics.areEqual(this.users, that.users);
        }

        @Override
        public int hashCode() {
            // Worked example: concertId 5 with isLoading true gives 5*31+1 = 156. hasMoreUsers
            // null then gives 156*31+0 = 4836. A false value would add Boolean.FALSE.hashCode(),
            // which is 1237.
            int hash = this.concertId;
            boolean bool = this.isLoading;
            int wasLoading = bool ? 1 : 0;
            hash = hash * 31 + wasLoading;
            hash = hash * 31 + (this.hasMoreUsers != null ? this.hasMoreUsers.hashCode() : 0);
            // users is dereferenced here, and the constructor does not check it, so hashCode needs
            // a non-null list.
            hash = hash * 31 + this.users.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.create("PreorderedTicketsModel(concertId=").append(this.concertId).append(", isLoading=").append(this.isLoading).append(", hasMoreUsers=").append(this.hasMoreUsers).append(", users=");
            // ListFormatter.formatList appends the users list and the closing ')'.
            return ListFormatter.formatList(sb, this.users, ')');
        }
    }

    /**
     * Holds the date, venue, ticket count, days left and prices of a concert. price is the only
     * reference field the constructor rejects when null.
     */
    public static final class InfoModel extends ConcertItem {

        public InfoModel(boolean isEstimatedDate, String date, String venue, String ticketsCount, int daysToGo, String price, String oldPrice) {
            Intrinsics.checkNotNullParameter(price, "price");
            this.isEstimatedDate = isEstimatedDate;
            this.date = date;
            this.venue = venue;
            this.ticketsCount = ticketsCount;
            this.daysToGo = daysToGo;
            this.price = price;
            this.oldPrice = oldPrice;
        }

        public final boolean isEstimatedDate;
        public final String date;
        public final String venue;
        public final String ticketsCount;
        public final int daysToGo;
        public final String price;
        public final String oldPrice;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InfoModel)) return false;
            InfoModel that = (InfoModel) other;
            if (this.isEstimatedDate != that.isEstimatedDate) return false;
            if (!Intrinsics.areEqual(this.date, that.date)) return false;
            if (!Intrinsics.areEqual(this.venue, that.venue)) return false;
            if (!Intrinsics.areEqual(this.ticketsCount, that.ticketsCount)) return false;
            if (this.daysToGo != that.daysToGo) return false;
            if (!Intrinsics.areEqual(this.price, that.price)) return false;
            return Intrinsics.areEqual(this.oldPrice, that.oldPrice);
        }

        @Override
        public int hashCode() {
            boolean isEstimated = this.isEstimatedDate;
            int wasEstimated = isEstimated ? 1 : 0;
            // The running hash starts as 31 when the date is estimated and as 0 otherwise, before
            // date is folded in through HashHelper.hashString.
            int hash = wasEstimated * 31;
            hash = HashHelper.hashString(this.date, hash, 31);
            // venue and ticketsCount may be null and then add 0 before the multiplication by 31.
            hash = (hash + (this.venue == null ? 0 : this.venue.hashCode())) * 31;
            hash = (hash + (this.ticketsCount == null ? 0 : this.ticketsCount.hashCode())) * 31;
            hash = (hash + this.daysToGo) * 31;
            hash = HashHelper.hashString(this.price, hash, 31);
            // oldPrice is added last without a multiplication. A null oldPrice adds 0.
            hash = hash + (this.oldPrice != null ? this.oldPrice.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder prefix = StringBuilders.create("InfoModel(isEstimatedDate=").append(this.isEstimatedDate).append(", date=").append(this.date);
            prefix = prefix.append(", venue=").append((Object) this.venue).append(", ticketsCount=").append((Object) this.ticketsCount);
            prefix = prefix.append(", daysToGo=").append(this.daysToGo).append(", price=").append(this.price).append(", oldPrice=");
            // A null oldPrice is still passed through, together with the closing ')', to
            // TextAppender.appendToString.
            return TextAppender.appendToString(prefix, this.oldPrice, ')');
        }
    }

    /**
     * Holds the concert title, the body text, an optional read-more link and optional video data
     * with a flag for the video kind.
     */
    public static final class DescriptionModel extends ConcertItem {
        public final String concertTitle;
        public final boolean isYoutubeVideo;
        public final String readMoreLink;
        public final String body;
        public final String videoCover;
        public final String videoLink;

        /**
         * The parameter isYouTubeVideo is stored in isYoutubeVideo. Only concertTitle and body are
         * checked for null.
         */
        public DescriptionModel(String concertTitle, boolean isYouTubeVideo, String readMoreLink, String body, String videoCover, String videoLink) {
            Intrinsics.checkNotNullParameter(concertTitle, "concertTitle");
            Intrinsics.checkNotNullParameter(body, "body");
            this.concertTitle = concertTitle;
            this.isYoutubeVideo = isYouTubeVideo;
            this.readMoreLink = readMoreLink;
            this.body = body;
            this.videoCover = videoCover;
            this.videoLink = videoLink;
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) return true;
            if (!(that instanceof DescriptionModel)) return false;
            DescriptionModel other = (DescriptionModel) that;
            if (!Intrinsics.areEqual(this.concertTitle, other.concertTitle)) return false;
            if (this.isYoutubeVideo != other.isYoutubeVideo) return false;
            if (!Intrinsics.areEqual(this.readMoreLink, other.readMoreLink)) return false;
            if (!Intrinsics.areEqual(this.body, other.body)) return false;
            if (!Intrinsics.areEqual(this.videoCover, other.videoCover)) return false;
            return Intrinsics.areEqual(this.videoLink, other.videoLink);
        }

        @Override
        public int hashCode() {
            // concertTitle and body are dereferenced directly, which the constructor checks
            // guarantee. The other three strings add 0 when null.
            int result = this.concertTitle.hashCode();
            boolean bool = this.isYoutubeVideo;
            int wasYoutube = bool ? 1 : 0;
            // With the video flag true, a title hash h becomes h*31+1. With the flag false it
            // becomes h*31.
            result = result * 31 + wasYoutube;
            result = result * 31 + (this.readMoreLink == null ? 0 : this.readMoreLink.hashCode());
            result = result * 31 + this.body.hashCode();
            result = result * 31 + (this.videoCover == null ? 0 : this.videoCover.hashCode());
            result = result * 31 + (this.videoLink == null ? 0 : this.videoLink.hashCode());
            return result;
        }

        @Override
        public String toString() {
            StringBuilder prefix = StringBuilders.create("DescriptionModel(concertTitle=").append(this.concertTitle).append(", isYoutubeVideo=").append(this.isYoutubeVideo);
            prefix = prefix.append(", readMoreLink=").append((Object) this.readMoreLink).append(", body=").append(this.body);
            prefix = prefix.append(", videoCover=").append((Object) this.videoCover).append(", videoLink=");
            return TextAppender.appendToString(prefix, this.videoLink, ')');
        }
    }

    /**
     * Holds the organizer's id, name, type, acType and avatar. All five fields can be reassigned
     * after construction, and each reassignment changes equals and hashCode.
     */
    public static final class OrganizerModel extends ConcertItem {

        public OrganizerModel(int id, String name, ArtistType type, String acType, String avatar) {
            // Only type is checked, and only at construction. hashCode dereferences type, so any
            // later assignment to type must also be non-null.
            Intrinsics.checkNotNullParameter(type, "type");
            this.id = id;
            this.name = name;
            this.type = type;
            this.acType = acType;
            this.avatar = avatar;
        }

        public int id;
        public String name;
        public ArtistType type;
        public String acType;
        public String avatar;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OrganizerModel)) return false;
            OrganizerModel that = (OrganizerModel) other;
            if (this.id != that.id) return false;
            if (!Intrinsics.areEqual(this.name, that.name)) return false;
            if (this.type != that.type) return false;
            if (!Intrinsics.areEqual(this.acType, that.acType)) return false;
            return Intrinsics.areEqual(this.avatar, that.avatar);
        }

        @Override
        public int hashCode() {
            // Worked example: id 7 starts the hash at 217 before name is folded in through
            // HashHelper.hashString.
            int hash = this.id * 31;
            hash = HashHelper.hashString(this.name, hash, 31);
            // type is compared with == in equals and hashed through its own hashCode.
            hash = (hash + this.type.hashCode()) * 31;
            hash = HashHelper.hashString(this.acType, hash, 31);
            // avatar may be null and then hashes as 0.
            hash = hash + (this.avatar != null ? this.avatar.hashCode() : 0);
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.create("OrganizerModel(id=").append(this.id).append(", name=").append(this.name).append(", type=").append(this.type).append(", acType=").append(this.acType).append(", avatar=");
            return TextFormatter.formatValue(sb, this.avatar, ')');
        }
    }

    /**
     * Holds the comment block of a post: the post id, the total comment count and the comment
     * items.
     */
    public static final class CommentsModel extends ConcertItem {

        public CommentsModel(int autoPostId, int commentsCount, List<? extends CommentListItem> comments) {
            this.autoPostId = autoPostId;
            this.commentsCount = commentsCount;
            this.comments = comments;
        }

        public final int autoPostId;
        /**
         * commentsCount is a separate field from comments and is compared on its own, so it need
         * not equal the list size.
         */
        public final int commentsCount;
        /**
         * comments is not final. Assigning a new list changes equals and hashCode for this item.
         */
        public List<? extends CommentListItem> comments;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CommentsModel)) return false;
            CommentsModel that = (CommentsModel) other;
            if (this.autoPostId != that.autoPostId) return false;
            if (this.commentsCount != that.commentsCount) return false;
            return Intrinsics.areEqual(this.comments, that.comments);
        }

        @Override
        public int hashCode() {
            // Worked example: autoPostId 2 with commentsCount 3 gives 2*31+3 = 65. That is then
            // multiplied by 31 to 2015 before the list hash is added. comments must be non-null
            // here.
            int hash = this.autoPostId;
            hash = hash * 31 + this.commentsCount;
            hash = hash * 31 + this.comments.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.create("CommentsModel(autoPostId=").append(this.autoPostId).append(", commentsCount=").append(this.commentsCount).append(", comments=");
            return ListFormatter.formatList(sb, this.comments, ')');
        }
    }

    /**
     * Holds a single section heading.
     */
    public static final class SectionTitleModel extends ConcertItem {

        /**
         * title is not checked for null here, but hashCode dereferences it.
         */
        public SectionTitleModel(String title) {
            this.title = title;
        }

        public final String title;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SectionTitleModel)) return false;
            SectionTitleModel that = (SectionTitleModel) other;
            return Intrinsics.areEqual(this.title, that.title);
        }

        @Override
        public int hashCode() {
            // The hash is exactly the title's String hash, so equal titles give equal hashes as
            // equals requires.
            return this.title.hashCode();
        }

        @Override
        public String toString() {
            return TextFormatter.formatValue(StringBuilders.create("SectionTitleModel(title="), this.title, ')');
        }
    }

    /**
     * Holds one question and its answer.
     */
    public static final class FAQuestionModel extends ConcertItem {

        public FAQuestionModel(String question, String answer) {
            this.question = question;
            this.answer = answer;
        }

        public final String question;
        public final String answer;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FAQuestionModel)) return false;
            FAQuestionModel that = (FAQuestionModel) other;
            if (!Intrinsics.areEqual(this.question, that.question)) return false;
            return Intrinsics.areEqual(this.answer, that.answer);
        }

        @Override
        public int hashCode() {
            // Both question and answer are dereferenced, and the constructor does not check
            // either, so hashCode needs both to be non-null.
            int result = this.question.hashCode();
            result = result * 31 + this.answer.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.create("FAQuestionModel(question=").append(this.question).append(", answer=");
            return TextFormatter.formatValue(sb, this.answer, ')');
        }
    }

    /**
     * Holds only a position, so two dividers are equal exactly when their positions match.
     */
    public static final class FAQDividerModel extends ConcertItem {

        public FAQDividerModel(int position) {
            this.position = position;
        }

        public final int position;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FAQDividerModel)) return false;
            FAQDividerModel that = (FAQDividerModel) other;
            return this.position == that.position;
        }

        @Override
        public int hashCode() {
            // The hash is the position itself, for example 3 for position 3.
            return this.position;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.create("FAQDividerModel(position=");
            // The int position and the closing ')' go to TextFormatter.formatValue.
            return TextFormatter.formatValue(sb, this.position, ')');
        }
    }

    /**
     * Holds a titled list of related concert models.
     */
    public static final class RelatedConcertModel extends ConcertItem {

        public RelatedConcertModel(String title, List<CfConcertModel> items) {
            this.title = title;
            this.items = items;
        }

        public final String title;
        public final List<CfConcertModel> items;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RelatedConcertModel)) return false;
            RelatedConcertModel that = (RelatedConcertModel) other;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            return Intrinsics.areEqual(this.items, that.items);
        }

        @Override
        public int hashCode() {
            // title and items are both dereferenced without a constructor check, so hashCode needs
            // both to be non-null.
            int result = this.title.hashCode();
            result = result * 31 + this.items.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder prefix = StringBuilders.create("RelatedConcertModel(title=").append(this.title).append(", items=");
            // ListFormatter.formatList appends the items and the closing ')'.
            return ListFormatter.formatList(prefix, this.items, ')');
        }
    }
}
