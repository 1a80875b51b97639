/*
 * Defines seven row kinds as nested final subclasses of the abstract ContentModel: a header with
 * purchase and social counters, a track row, an artist row, an about block, a comments block, a
 * spacer and a related-albums block. Each subclass stores its constructor arguments, null-checks
 * chosen strings, and implements value equality, a hash code and a readable toString over its
 * fields in one fixed order. TracksModel and RelatedAlbumModel also offer copy$default, which
 * builds a changed copy from a bit mask. Most fields are final. HeaderModel's applaudCount and
 * isApplauded and CommentsModel's comments can be changed in place, which also changes equals and
 * hashCode results.
 */
package playlist;

import app.comment.CommentListItem;
import format3.HashHelper;
import format3.ListFormatter;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.model.AlbumForSaleModel;
import builders.StringBuilders;
import text.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no fields and no behavior of its own; each nested subclass supplies its own equals,
 * hashCode and toString.
 */
public abstract class ContentModel {

    public ContentModel() {
    }

    /**
     * The marker argument is ignored and the call forwards to the no-argument constructor, so the
     * null that every subclass passes has no effect.
     */
    public ContentModel(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Five of its seven strings are null-checked; artist and releaseDate may be null, and every
     * other field is stored as given.
     */
    public static final class HeaderModel extends ContentModel {

        public final String title;
        public final String artist;
        public final int artistId;
        public final boolean artistIsDeleted;
        public final int autoPostId;
        public final String albumLink;
        public final String description;
        public final boolean isPurchased;
        /**
         * Stored as a double alongside the purchaseCost string; nothing in this class ties the two
         * values together.
         */
        public final double price;
        public final String purchaseCost;
        public final boolean isPremium;
        public final String premiumExpireDate;
        /**
         * Not final, unlike its neighbours, so holders of the instance can change it in place;
         * doing so changes the equals and hashCode results of an object that may already be stored
         * in a hash-based collection.
         */
        public int applaudCount;
        public final int commentsCount;
        public final int repostsCount;
        /**
         * Mutable for the same reason as applaudCount; both take part in equals and hashCode.
         */
        public boolean isApplauded;
        public final boolean isReposted;
        public final boolean isReleased;
        public final String releaseDate;

        public HeaderModel(String title, String artist, int artistId, boolean artistIsDeleted, int autoPostId, String albumLink, String description, boolean isPurchased, double price, String purchaseCost, boolean isPremium, String premiumExpireDate, int applaudCount, int commentsCount, int repostsCount, boolean isApplauded, boolean isReposted, boolean isReleased, String releaseDate) {
            // Passes a null marker to the base constructor, which ignores it.
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(albumLink, "albumLink");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(purchaseCost, "purchaseCost");
            Intrinsics.checkNotNullParameter(premiumExpireDate, "premiumExpireDate");
            this.title = title;
            this.artist = artist;
            this.artistId = artistId;
            this.artistIsDeleted = artistIsDeleted;
            this.autoPostId = autoPostId;
            this.albumLink = albumLink;
            this.description = description;
            this.isPurchased = isPurchased;
            this.price = price;
            this.purchaseCost = purchaseCost;
            this.isPremium = isPremium;
            this.premiumExpireDate = premiumExpireDate;
            this.applaudCount = applaudCount;
            this.commentsCount = commentsCount;
            this.repostsCount = repostsCount;
            this.isApplauded = isApplauded;
            this.isReposted = isReposted;
            this.isReleased = isReleased;
            this.releaseDate = releaseDate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HeaderModel)) {
                return false;
            }
            HeaderModel headerModel = (HeaderModel) obj;
            // price is boxed and compared with Double.equals, not ==, so NaN equals NaN while 0.0
            // and -0.0 are unequal. This matches the bit-based hash below.
            return Intrinsics.areEqual(this.title, headerModel.title) && Intrinsics.areEqual(this.artist, headerModel.artist) && this.artistId == headerModel.artistId && this.artistIsDeleted == headerModel.artistIsDeleted && this.autoPostId == headerModel.autoPostId && Intrinsics.areEqual(this.albumLink, headerModel.albumLink) && Intrinsics.areEqual(this.description, headerModel.description) && this.isPurchased == headerModel.isPurchased && Intrinsics.areEqual((Object) Double.valueOf(this.price), (Object) Double.valueOf(headerModel.price)) && Intrinsics.areEqual(this.purchaseCost, headerModel.purchaseCost) && this.isPremium == headerModel.isPremium && Intrinsics.areEqual(this.premiumExpireDate, headerModel.premiumExpireDate) && this.applaudCount == headerModel.applaudCount && this.commentsCount == headerModel.commentsCount && this.repostsCount == headerModel.repostsCount && this.isApplauded == headerModel.isApplauded && this.isReposted == headerModel.isReposted && this.isReleased == headerModel.isReleased && Intrinsics.areEqual(this.releaseDate, headerModel.releaseDate);
        }

        @Override
        public int hashCode() {
            // title passed the constructor's null check, so its hashCode is called directly.
            int hashCode = this.title.hashCode() * 31;
            int hash = (HashHelper.hash(this.artist, hashCode, 31) + this.artistId) * 31;
            int hash2 = ((hash + (this.artistIsDeleted ? 1 : 0)) * 31 + this.autoPostId) * 31;
            int hash3 = HashHelper.hash(this.albumLink, hash2, 31);
            int hash4 = HashHelper.hash(this.description, hash3, 31);
            int hash5 = (hash4 + (this.isPurchased ? 1 : 0)) * 31;
            // The 64 bits are folded to 32 by xoring the high and low halves. For example, 1.0 has
            // bits 0x3FF0000000000000 and folds to 0x3FF00000. Values equal under Double.equals
            // share their bits, so they hash the same.
            long priceBits = Double.doubleToLongBits(this.price);
            int hash6 = HashHelper.hash(this.purchaseCost, (hash5 + (int) (priceBits ^ priceBits >>> 32)) * 31, 31);
            int hash7 = (hash6 + (this.isPremium ? 1 : 0)) * 31;
            // The three counters are added between multiplications by 31, in the same order equals
            // checks them.
            int hash8 = (((HashHelper.hash(this.premiumExpireDate, hash7, 31) + this.applaudCount) * 31 + this.commentsCount) * 31 + this.repostsCount) * 31;
            int hash9 = (hash8 + (this.isApplauded ? 1 : 0)) * 31;
            int hash10 = (hash9 + (this.isReposted ? 1 : 0)) * 31;
            int hash11 = (hash10 + (this.isReleased ? 1 : 0)) * 31;
            // releaseDate may be null and Objects.hashCode maps null to 0; it is added last
            // without a further * 31.
            return Objects.hashCode(this.releaseDate) + hash11;
        }

        @Override
        public String toString() {
            // Lists all nineteen fields in declaration order; the final value and the closing ')'
            // are handed to TextFormatter.finish, whose result is returned.
            StringBuilder builder = StringBuilders.create("HeaderModel(title=");
            builder.append(this.title);
            builder.append(", artist=");
            builder.append(this.artist);
            builder.append(", artistId=");
            builder.append(this.artistId);
            builder.append(", artistIsDeleted=");
            builder.append(this.artistIsDeleted);
            builder.append(", autoPostId=");
            builder.append(this.autoPostId);
            builder.append(", albumLink=");
            builder.append(this.albumLink);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", isPurchased=");
            builder.append(this.isPurchased);
            builder.append(", price=");
            builder.append(this.price);
            builder.append(", purchaseCost=");
            builder.append(this.purchaseCost);
            builder.append(", isPremium=");
            builder.append(this.isPremium);
            builder.append(", premiumExpireDate=");
            builder.append(this.premiumExpireDate);
            builder.append(", applaudCount=");
            builder.append(this.applaudCount);
            builder.append(", commentsCount=");
            builder.append(this.commentsCount);
            builder.append(", repostsCount=");
            builder.append(this.repostsCount);
            builder.append(", isApplauded=");
            builder.append(this.isApplauded);
            builder.append(", isReposted=");
            builder.append(this.isReposted);
            builder.append(", isReleased=");
            builder.append(this.isReleased);
            builder.append(", releaseDate=");
            return TextFormatter.finish(builder, this.releaseDate, ')');
        }
    }

    /**
     * One track row with identifiers, four display strings and per-row flags. All four strings are
     * null-checked, so no string field of a constructed instance is null.
     */
    public static final class TracksModel extends ContentModel {

        public final int id;
        public final int index;
        public final String title;
        public final String description;
        public final String descriptionAddition;
        public final String duration;
        public final boolean isExplicit;
        public final boolean isFree;
        public final boolean isReleased;
        public final boolean isInPersonalList;
        public final boolean isPlaying;
        public final boolean showLoadingState;
        public final boolean showReportAbuseMenuOption;
        public final boolean isSelectedInPlayer;
        public final boolean isTrackMenuOpened;

        public TracksModel(int id, int index, String title, String description, String descriptionAddition, String duration, boolean isExplicit, boolean isFree, boolean isReleased, boolean isInPersonalList, boolean isPlaying, boolean showLoadingState, boolean showReportAbuseMenuOption, boolean isSelectedInPlayer, boolean isTrackMenuOpened) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(descriptionAddition, "descriptionAddition");
            Intrinsics.checkNotNullParameter(duration, "duration");
            this.id = id;
            this.index = index;
            this.title = title;
            this.description = description;
            this.descriptionAddition = descriptionAddition;
            this.duration = duration;
            this.isExplicit = isExplicit;
            this.isFree = isFree;
            this.isReleased = isReleased;
            this.isInPersonalList = isInPersonalList;
            this.isPlaying = isPlaying;
            this.showLoadingState = showLoadingState;
            this.showReportAbuseMenuOption = showReportAbuseMenuOption;
            this.isSelectedInPlayer = isSelectedInPlayer;
            this.isTrackMenuOpened = isTrackMenuOpened;
        }

        /**
         * Bits 1 through 16384 map to the fifteen fields in declaration order; a set bit keeps the
         * model's value. For example, mask 32767 - 1024 = 31743 keeps everything but isPlaying,
         * which then comes from the argument.
         */
        public static TracksModel copy$default(TracksModel model, int id, int index, String title, String description, String descriptionAddition, String duration, boolean isExplicit, boolean isFree, boolean isReleased, boolean isInPersonalList, boolean isPlaying, boolean showLoadingState, boolean showReportAbuseMenuOption, boolean isSelectedInPlayer, boolean isTrackMenuOpened, int mask) {
            // A string is taken from the model when its bit is set, otherwise from the argument
            int newId = (mask & 1) != 0 ? model.id : id;
            int newIndex = (mask & 2) != 0 ? model.index : index;
            String newTitle = (mask & 4) != 0 ? model.title : title;
            String newDescription = (mask & 8) != 0 ? model.description : description;
            String newDescriptionAddition = (mask & 16) != 0 ? model.descriptionAddition : descriptionAddition;
            String newDuration = (mask & 32) != 0 ? model.duration : duration;
            boolean newIsExplicit = (mask & 64) != 0 ? model.isExplicit : isExplicit;
            boolean newIsFree = (mask & 128) != 0 ? model.isFree : isFree;
            boolean newIsReleased = (mask & 256) != 0 ? model.isReleased : isReleased;
            boolean newIsInPersonalList = (mask & 512) != 0 ? model.isInPersonalList : isInPersonalList;
            boolean newIsPlaying = (mask & 1024) != 0 ? model.isPlaying : isPlaying;
            boolean newShowLoadingState = (mask & 2048) != 0 ? model.showLoadingState : showLoadingState;
            boolean newShowReportAbuseMenuOption = (mask & 4096) != 0 ? model.showReportAbuseMenuOption : showReportAbuseMenuOption;
            boolean newIsSelectedInPlayer = (mask & 8192) != 0 ? model.isSelectedInPlayer : isSelectedInPlayer;
            boolean newIsTrackMenuOpened = (mask & 16384) != 0 ? model.isTrackMenuOpened : isTrackMenuOpened;
            // This check runs only after the fields are read. With any bit set, a null model fails
            // earlier on the field read; with mask 0 it fails here, although none of its fields
            // were used.
            Objects.requireNonNull(model);
            // Each of these strings must be non-null, from the model or from the argument.
            Intrinsics.checkNotNullParameter(newTitle, "title");
            Intrinsics.checkNotNullParameter(newDescription, "description");
            Intrinsics.checkNotNullParameter(newDescriptionAddition, "descriptionAddition");
            Intrinsics.checkNotNullParameter(newDuration, "duration");
            // The constructor repeats the same four string checks on the chosen values.
            return new TracksModel(newId, newIndex, newTitle, newDescription, newDescriptionAddition, newDuration, newIsExplicit, newIsFree, newIsReleased, newIsInPersonalList, newIsPlaying, newShowLoadingState, newShowReportAbuseMenuOption, newIsSelectedInPlayer, newIsTrackMenuOpened);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TracksModel)) {
                return false;
            }
            TracksModel tracksModel = (TracksModel) obj;
            // All fifteen fields are compared; the strings use null-safe Intrinsics.areEqual and
            // the rest use ==.
            return this.id == tracksModel.id && this.index == tracksModel.index && Intrinsics.areEqual(this.title, tracksModel.title) && Intrinsics.areEqual(this.description, tracksModel.description) && Intrinsics.areEqual(this.descriptionAddition, tracksModel.descriptionAddition) && Intrinsics.areEqual(this.duration, tracksModel.duration) && this.isExplicit == tracksModel.isExplicit && this.isFree == tracksModel.isFree && this.isReleased == tracksModel.isReleased && this.isInPersonalList == tracksModel.isInPersonalList && this.isPlaying == tracksModel.isPlaying && this.showLoadingState == tracksModel.showLoadingState && this.showReportAbuseMenuOption == tracksModel.showReportAbuseMenuOption && this.isSelectedInPlayer == tracksModel.isSelectedInPlayer && this.isTrackMenuOpened == tracksModel.isTrackMenuOpened;
        }

        @Override
        public int hashCode() {
            // id and index seed the chain; for example, id 2 and index 3 give (2 * 31 + 3) * 31 =
            // 2015 before title is folded in.
            int hashCode = (this.id * 31 + this.index) * 31;
            int hash = HashHelper.hash(this.title, hashCode, 31);
            int hash2 = HashHelper.hash(this.description, hash, 31);
            int hash3 = HashHelper.hash(this.descriptionAddition, hash2, 31);
            int hash4 = HashHelper.hash(this.duration, hash3, 31);
            int hash5 = (hash4 + (this.isExplicit ? 1 : 0)) * 31;
            int hash6 = (hash5 + (this.isFree ? 1 : 0)) * 31;
            int hash7 = (hash6 + (this.isReleased ? 1 : 0)) * 31;
            int hash8 = (hash7 + (this.isInPersonalList ? 1 : 0)) * 31;
            int hash9 = (hash8 + (this.isPlaying ? 1 : 0)) * 31;
            int hash10 = (hash9 + (this.showLoadingState ? 1 : 0)) * 31;
            int hash11 = (hash10 + (this.showReportAbuseMenuOption ? 1 : 0)) * 31;
            int hash12 = (hash11 + (this.isSelectedInPlayer ? 1 : 0)) * 31;
            // The final flag is added with no trailing * 31, so instances differing only in
            // isTrackMenuOpened hash exactly 1 apart.
            return hash12 + (this.isTrackMenuOpened ? 1 : 0);
        }

        @Override
        public String toString() {
            // Prints all fifteen fields in declaration order, closing with ')'.
            StringBuilder builder = StringBuilders.create("TracksModel(id=");
            builder.append(this.id);
            builder.append(", index=");
            builder.append(this.index);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", descriptionAddition=");
            builder.append(this.descriptionAddition);
            builder.append(", duration=");
            builder.append(this.duration);
            builder.append(", isExplicit=");
            builder.append(this.isExplicit);
            builder.append(", isFree=");
            builder.append(this.isFree);
            builder.append(", isReleased=");
            builder.append(this.isReleased);
            builder.append(", isInPersonalList=");
            builder.append(this.isInPersonalList);
            builder.append(", isPlaying=");
            builder.append(this.isPlaying);
            builder.append(", showLoadingState=");
            builder.append(this.showLoadingState);
            builder.append(", showReportAbuseMenuOption=");
            builder.append(this.showReportAbuseMenuOption);
            builder.append(", isSelectedInPlayer=");
            builder.append(this.isSelectedInPlayer);
            builder.append(", isTrackMenuOpened=");
            builder.append(this.isTrackMenuOpened);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * No argument is null-checked, so artist, type and avatar may all be null; equals copes
     * through areEqual, and avatar's hash goes through Objects.hashCode.
     */
    public static final class ArtistModel extends ContentModel {

        public final int artistId;
        public final String artist;
        public final String type;
        public final boolean isVerified;
        public final String avatar;

        public ArtistModel(int artistId, String artist, String type, boolean isVerified, String avatar) {
            super(null);
            this.artistId = artistId;
            this.artist = artist;
            this.type = type;
            this.isVerified = isVerified;
            this.avatar = avatar;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArtistModel)) {
                return false;
            }
            ArtistModel artistModel = (ArtistModel) obj;
            return this.artistId == artistModel.artistId && Intrinsics.areEqual(this.artist, artistModel.artist) && Intrinsics.areEqual(this.type, artistModel.type) && this.isVerified == artistModel.isVerified && Intrinsics.areEqual(this.avatar, artistModel.avatar);
        }

        @Override
        public int hashCode() {
            // artistId times 31 seeds the chain; for example, artistId 10 starts it at 310.
            int hashCode = this.artistId * 31;
            int hash = HashHelper.hash(this.artist, hashCode, 31);
            int hash2 = HashHelper.hash(this.type, hash, 31);
            int hash3 = (hash2 + (this.isVerified ? 1 : 0)) * 31;
            // Objects.hashCode returns 0 for a null avatar, and the value is added last without a
            // further * 31.
            return Objects.hashCode(this.avatar) + hash3;
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("ArtistModel(artistId=");
            builder.append(this.artistId);
            builder.append(", artist=");
            builder.append(this.artist);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", isVerified=");
            builder.append(this.isVerified);
            builder.append(", avatar=");
            // The final value and the closing ')' are handed to TextFormatter.finish, whose result
            // is returned.
            return TextFormatter.finish(builder, this.avatar, ')');
        }
    }

    /**
     * Only listening and description are checked, so releaseDate, recordLabel, genre and duration
     * may each be null.
     */
    public static final class AboutModel extends ContentModel {

        public final String releaseDate;
        public final String recordLabel;
        public final String genre;
        public final String duration;
        public final int listeners;
        public final String listening;
        public final String description;

        public AboutModel(String releaseDate, String recordLabel, String genre, String duration, int listeners, String listening, String description) {
            super(null);
            Intrinsics.checkNotNullParameter(listening, "listening");
            Intrinsics.checkNotNullParameter(description, "description");
            this.releaseDate = releaseDate;
            this.recordLabel = recordLabel;
            this.genre = genre;
            this.duration = duration;
            this.listeners = listeners;
            this.listening = listening;
            this.description = description;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AboutModel)) {
                return false;
            }
            AboutModel aboutModel = (AboutModel) obj;
            return Intrinsics.areEqual(this.releaseDate, aboutModel.releaseDate) && Intrinsics.areEqual(this.recordLabel, aboutModel.recordLabel) && Intrinsics.areEqual(this.genre, aboutModel.genre) && Intrinsics.areEqual(this.duration, aboutModel.duration) && this.listeners == aboutModel.listeners && Intrinsics.areEqual(this.listening, aboutModel.listening) && Intrinsics.areEqual(this.description, aboutModel.description);
        }

        @Override
        public int hashCode() {
            // releaseDate may be null, so it goes through Objects.hashCode, which gives 0 for
            // null.
            int hashCode = Objects.hashCode(this.releaseDate) * 31;
            int hash = HashHelper.hash(this.recordLabel, hashCode, 31);
            int hash2 = HashHelper.hash(this.genre, hash, 31);
            int hash3 = (HashHelper.hash(this.duration, hash2, 31) + this.listeners) * 31;
            int hash4 = HashHelper.hash(this.listening, hash3, 31);
            // description is non-null by the constructor check, so its own hashCode is added last
            // without a further * 31.
            return this.description.hashCode() + hash4;
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("AboutModel(releaseDate=");
            builder.append(this.releaseDate);
            builder.append(", recordLabel=");
            builder.append(this.recordLabel);
            builder.append(", genre=");
            builder.append(this.genre);
            builder.append(", duration=");
            builder.append(this.duration);
            builder.append(", listeners=");
            builder.append(this.listeners);
            builder.append(", listening=");
            builder.append(this.listening);
            builder.append(", description=");
            return TextFormatter.finish(builder, this.description, ')');
        }
    }

    /**
     * Pairs an id and a count with a list of comment items; none of the three is checked, and the
     * list is stored as the same reference that was passed in.
     */
    public static final class CommentsModel extends ContentModel {

        public final int autoPostId;
        public final int commentsCount;
        /**
         * Not final, so the list can be swapped after construction. Swapping it, or changing the
         * elements of the stored list, changes equals and hashCode, since List equality and
         * hashing follow the elements.
         */
        public List<? extends CommentListItem> comments;

        public CommentsModel(int autoPostId, int commentsCount, List<? extends CommentListItem> comments) {
            super(null);
            this.autoPostId = autoPostId;
            this.commentsCount = commentsCount;
            this.comments = comments;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CommentsModel)) {
                return false;
            }
            CommentsModel commentsModel = (CommentsModel) obj;
            // Intrinsics.areEqual lets two null lists compare equal; otherwise List.equals
            // compares the elements in order.
            return this.autoPostId == commentsModel.autoPostId && this.commentsCount == commentsModel.commentsCount && Intrinsics.areEqual(this.comments, commentsModel.comments);
        }

        @Override
        public int hashCode() {
            // comments.hashCode() is called directly, so an instance holding a null list throws
            // here even though equals accepts it.
            return (((this.autoPostId * 31) + this.commentsCount) * 31) + this.comments.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("CommentsModel(autoPostId=");
            builder.append(this.autoPostId);
            builder.append(", commentsCount=");
            builder.append(this.commentsCount);
            builder.append(", comments=");
            // The list and the closing ')' are handed to ListFormatter.finish, whose result is
            // returned.
            return ListFormatter.finish(builder, this.comments, ')');
        }
    }

    /**
     * A spacer row identified only by its order number.
     */
    public static final class SpaceModel extends ContentModel {

        public final int order;

        public SpaceModel(int order) {
            super(null);
            this.order = order;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null and for every other row kind, so those compare unequal
            // without a cast.
            return (obj instanceof SpaceModel) && this.order == ((SpaceModel) obj).order;
        }

        @Override
        public int hashCode() {
            // The hash is the order itself, so SpaceModel(4) hashes to 4; equal orders give equal
            // hashes, as equals requires.
            return this.order;
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("SpaceModel(order=");
            builder.append(this.order);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * The constructor checks neither field, while copy$default requires both to be non-null and
     * hashCode dereferences both.
     */
    public static final class RelatedAlbumModel extends ContentModel {

        public final String title;
        public final List<AlbumForSaleModel> items;

        public RelatedAlbumModel(String title, List<AlbumForSaleModel> items) {
            super(null);
            this.title = title;
            this.items = items;
        }

        /**
         * Bit 1 keeps the model's title and bit 2 keeps its items. A clear bit uses the argument,
         * which must then be non-null for the checks below.
         */
        public static RelatedAlbumModel copy$default(RelatedAlbumModel model, String title, List items, int mask) {
            // The title is taken from the model when its bit is set, otherwise from the argument
            String newTitle = (mask & 1) != 0 ? model.title : title;
            // For example, mask 1 keeps the model's title with the items argument, and mask 3
            // returns the model's own title and list in a new wrapper.
            if ((mask & 2) != 0) {
                items = model.items;
            }
            // As in TracksModel, this check comes after the fields are read, so a null model
            // throws here even when mask is 0.
            Objects.requireNonNull(model);
            Intrinsics.checkNotNullParameter(newTitle, "title");
            Intrinsics.checkNotNullParameter(items, "items");
            return new RelatedAlbumModel(newTitle, items);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RelatedAlbumModel)) {
                return false;
            }
            RelatedAlbumModel relatedAlbumModel = (RelatedAlbumModel) obj;
            // Both fields use null-safe Intrinsics.areEqual, and items are compared with
            // List.equals, element by element in order.
            return Intrinsics.areEqual(this.title, relatedAlbumModel.title) && Intrinsics.areEqual(this.items, relatedAlbumModel.items);
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced, so an instance built with a null title or null items
            // throws here.
            return (this.title.hashCode() * 31) + this.items.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.create("RelatedAlbumModel(title=");
            builder.append(this.title);
            builder.append(", items=");
            // The list and the closing ')' are handed to ListFormatter.finish, whose result is
            // returned.
            return ListFormatter.finish(builder, this.items, ')');
        }
    }
}
