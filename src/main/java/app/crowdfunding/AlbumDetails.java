/*
 * Holds one album funding record in final fields: money figures, int date values, texts, media
 * links, genres and a state, all supplied once through the constructor. equals compares every
 * field in declaration order and stops at the first mismatch. hashCode folds the same fields, in
 * the same order, into one int with the multiplier 31. toString prints them all as name=value
 * pairs. Doubles are compared and hashed through their bit patterns, so instances that compare
 * equal always hash alike, and the class works as a map key or set element.
 */
package app.crowdfunding;

import format3.ListFormatter;

import app.band.HashCombiner;

import app.feed3.Currency;
import app.feed3.IdentifiedName;
import app.feed3.OrderStatus;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import format3.HashHelper;

import java.util.List;

public final class AlbumDetails {
    public final int autopostId;
    public final int fee;
    public final String link;
    public final int createdAt;
    public final String caption;
    public final int coverArticleId;
    public final String title;
    public final String cover;
    public final int fundingDays;
    public final int timeStatusChange;
    public final int updatedAt;
    public final boolean isPurchased;
    public final double funded;
    public final String rejectionReason;
    public final double rewardCost;
    public final Currency currency;
    public final int id;
    public final double fundingGoal;
    public final double budget;
    public final int approxReleaseDate;
    public final int exactDate;
    public final String briefDescription;
    public final String rewardDescription;
    /**
     * Compared with List equality through Intrinsics.areEqual, so two lists with the same genres
     * in a different order make the records unequal.
     */
    public final List<IdentifiedName> genreIds;
    public final int fundingPeriodEnd;
    public final int promoTracksArticleId;
    public final int creatorId;
    public final OrderStatus cfAlbumStateId;
    public final int descriptionArticleId;
    /**
     * alraLioId is boxed so it can be null; it then hashes as 0.
     */
    public final Integer alraLioId;
    public final int currencyId;
    public final String video;
    public final String videoCover;
    public final boolean isYoutubeVideo;

    /**
     * Only cfAlbumStateId is checked for null, and a null there throws a NullPointerException
     * before any field is set. Every other reference argument, null included, is stored as given.
     * genreIds is kept by reference, so later changes made through the caller's list alter what
     * equals, hashCode and toString see.
     */
    public AlbumDetails(int autopostId, int fee, String link, int createdAt, String caption, int coverArticleId, String title, String cover, int fundingDays, int timeStatusChange, int updatedAt, boolean isPurchased, double funded, String rejectionReason, double rewardCost, Currency currency, int id, double fundingGoal, double budget, int approxReleaseDate, int exactDate, String briefDescription, String rewardDescription, List<IdentifiedName> genreIds, int fundingPeriodEnd, int promoTracksArticleId, int creatorId, OrderStatus cfAlbumStateId, int descriptionArticleId, Integer alraLioId, int currencyId, String video, String videoCover, boolean isYoutubeVideo) {
        Intrinsics.checkNotNullParameter(cfAlbumStateId, "cfAlbumStateId");
        this.autopostId = autopostId;
        this.fee = fee;
        this.link = link;
        this.createdAt = createdAt;
        this.caption = caption;
        this.coverArticleId = coverArticleId;
        this.title = title;
        this.cover = cover;
        this.fundingDays = fundingDays;
        this.timeStatusChange = timeStatusChange;
        this.updatedAt = updatedAt;
        this.isPurchased = isPurchased;
        this.funded = funded;
        this.rejectionReason = rejectionReason;
        this.rewardCost = rewardCost;
        this.currency = currency;
        this.id = id;
        this.fundingGoal = fundingGoal;
        this.budget = budget;
        this.approxReleaseDate = approxReleaseDate;
        this.exactDate = exactDate;
        this.briefDescription = briefDescription;
        this.rewardDescription = rewardDescription;
        this.genreIds = genreIds;
        this.fundingPeriodEnd = fundingPeriodEnd;
        this.promoTracksArticleId = promoTracksArticleId;
        this.creatorId = creatorId;
        this.cfAlbumStateId = cfAlbumStateId;
        this.descriptionArticleId = descriptionArticleId;
        this.alraLioId = alraLioId;
        this.currencyId = currencyId;
        this.video = video;
        this.videoCover = videoCover;
        this.isYoutubeVideo = isYoutubeVideo;
    }

    /**
     * The same-instance shortcut comes first, then instanceof, which is also false for null. After
     * that, fields are compared in declaration order and the first difference returns false.
     * Reference fields go through Intrinsics.areEqual, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumDetails)) {
            return false;
        }
        AlbumDetails other = (AlbumDetails) o;
        if (this.autopostId != other.autopostId) {
            return false;
        }
        if (this.fee != other.fee) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, other.caption)) {
            return false;
        }
        if (this.coverArticleId != other.coverArticleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (this.fundingDays != other.fundingDays) {
            return false;
        }
        if (this.timeStatusChange != other.timeStatusChange) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        if (this.isPurchased != other.isPurchased) {
            return false;
        }
        // Boxing the doubles makes this Double.equals, which compares bit patterns: NaN equals
        // NaN, while 0.0 and -0.0 differ. This matches how hashCode folds doubleToLongBits. The
        // same holds for rewardCost, fundingGoal and budget below.
        if (!Intrinsics.areEqual((Object) this.funded, (Object) other.funded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rejectionReason, other.rejectionReason)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.rewardCost, (Object) other.rewardCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fundingGoal, (Object) other.fundingGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.budget, (Object) other.budget)) {
            return false;
        }
        if (this.approxReleaseDate != other.approxReleaseDate) {
            return false;
        }
        if (this.exactDate != other.exactDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.briefDescription, other.briefDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardDescription, other.rewardDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genreIds, other.genreIds)) {
            return false;
        }
        if (this.fundingPeriodEnd != other.fundingPeriodEnd) {
            return false;
        }
        if (this.promoTracksArticleId != other.promoTracksArticleId) {
            return false;
        }
        if (this.creatorId != other.creatorId) {
            return false;
        }
        // Compared by identity, so the states match only when they are the same object.
        if (this.cfAlbumStateId != other.cfAlbumStateId) {
            return false;
        }
        if (this.descriptionArticleId != other.descriptionArticleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alraLioId, other.alraLioId)) {
            return false;
        }
        if (this.currencyId != other.currencyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, other.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCover, other.videoCover)) {
            return false;
        }
        // This is the last field, so once every earlier check has passed, equality rests on
        // isYoutubeVideo alone.
        return this.isYoutubeVideo == other.isYoutubeVideo;
    }

    /**
     * Each step adds one field's contribution and multiplies by 31, and int overflow simply wraps.
     * Strings are folded in through HashHelper.combine and the genre list through
     * HashCombiner.combineHash, each given the running result and 31. The final isYoutubeVideo
     * term is added with no trailing multiply.
     */
    @Override
    public int hashCode() {
        // Example: autopostId 2 and fee 3 give (2 * 31 + 3) * 31 = 2015 as the running value
        // passed into the link step.
        int result = (this.autopostId * 31 + this.fee) * 31;
        result = (HashHelper.combine(this.link, result, 31) + this.createdAt) * 31;
        result = (HashHelper.combine(this.caption, result, 31) + this.coverArticleId) * 31;
        result = HashHelper.combine(this.title, result, 31);
        result = (((HashHelper.combine(this.cover, result, 31) + this.fundingDays) * 31 + this.timeStatusChange) * 31 + this.updatedAt) * 31;
        // A boolean contributes 1 for true and 0 for false.
        result = (result + (this.isPurchased ? 1 : 0)) * 31;
        // A double is reduced to an int by XORing the upper and lower halves of its 64-bit pattern
        // and keeping the low 32 bits, as Double.hashCode does. For 1.0, the bits
        // 0x3FF0000000000000 fold to 0x3FF00000.
        long fundedBits = Double.doubleToLongBits(this.funded);
        result = HashHelper.combine(this.rejectionReason, (result + (int) (fundedBits ^ (fundedBits >>> 32))) * 31, 31);
        long rewardCostBits = Double.doubleToLongBits(this.rewardCost);
        // A null currency adds 0. Its term is added after the rewardCost step has been multiplied,
        // then id is folded in.
        result = (((this.currency == null ? 0 : this.currency.hashCode()) + (result + (int) (rewardCostBits ^ (rewardCostBits >>> 32))) * 31) * 31 + this.id) * 31;
        long fundingGoalBits = Double.doubleToLongBits(this.fundingGoal);
        long budgetBits = Double.doubleToLongBits(this.budget);
        result = ((((result + (int) (fundingGoalBits ^ (fundingGoalBits >>> 32))) * 31
                + (int) (budgetBits ^ (budgetBits >>> 32))) * 31 + this.approxReleaseDate) * 31 + this.exactDate) * 31;
        result = HashHelper.combine(this.briefDescription, result, 31);
        result = HashHelper.combine(this.rewardDescription, result, 31);
        result = (((HashCombiner.combineHash(this.genreIds, result, 31) + this.fundingPeriodEnd) * 31 + this.promoTracksArticleId) * 31 + this.creatorId) * 31;
        // hashCode is called here without a null check, which relies on the constructor having
        // rejected a null cfAlbumStateId.
        result = ((this.cfAlbumStateId.hashCode() + result) * 31 + this.descriptionArticleId) * 31;
        // Nullable alraLioId, video and videoCover each contribute 0 when null.
        result = ((result + (this.alraLioId == null ? 0 : this.alraLioId.hashCode())) * 31 + this.currencyId) * 31;
        result = (result + (this.video == null ? 0 : this.video.hashCode())) * 31;
        result = (result + (this.videoCover == null ? 0 : this.videoCover.hashCode())) * 31;
        return result + (this.isYoutubeVideo ? 1 : 0);
    }

    @Override
    public String toString() {
        // Builds AlbumDetails(name=value, ...) over every field in declaration order. The final
        // isYoutubeVideo value and the closing ')' are handed to ListFormatter.appendAndClose to
        // finish the string.
        return ListFormatter.appendAndClose(StringBuilders.of("AlbumDetails(autopostId=").append(this.autopostId)
                .append(", fee=").append(this.fee).append(", link=").append(this.link).append(", createdAt=")
                .append(this.createdAt).append(", caption=").append(this.caption).append(", coverArticleId=")
                .append(this.coverArticleId).append(", title=").append(this.title).append(", cover=").append(this.cover)
                .append(", fundingDays=").append(this.fundingDays).append(", timeStatusChange=")
                .append(this.timeStatusChange).append(", updatedAt=").append(this.updatedAt).append(", isPurchased=")
                .append(this.isPurchased).append(", funded=").append(this.funded).append(", rejectionReason=")
                .append(this.rejectionReason).append(", rewardCost=").append(this.rewardCost).append(", currency=")
                .append(this.currency).append(", id=").append(this.id).append(", fundingGoal=").append(this.fundingGoal)
                .append(", budget=").append(this.budget).append(", approxReleaseDate=").append(this.approxReleaseDate)
                .append(", exactDate=").append(this.exactDate).append(", briefDescription=").append(this.briefDescription)
                .append(", rewardDescription=").append(this.rewardDescription).append(", genreIds=").append(this.genreIds)
                .append(", fundingPeriodEnd=").append(this.fundingPeriodEnd).append(", promoTracksArticleId=")
                .append(this.promoTracksArticleId).append(", creatorId=").append(this.creatorId)
                .append(", cfAlbumStateId=").append(this.cfAlbumStateId).append(", descriptionArticleId=")
                .append(this.descriptionArticleId).append(", alraLioId=").append(this.alraLioId)
                .append(", currencyId=").append(this.currencyId).append(", video=").append(this.video)
                .append(", videoCover=").append(this.videoCover).append(", isYoutubeVideo="), this.isYoutubeVideo, ')');
    }
}
