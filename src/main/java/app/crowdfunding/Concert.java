/*
 * Holds one immutable concert record: ids and status values, funding figures, int scheduling
 * values, venue and location, artist and ticket lists, media links and several flags. The
 * constructor rejects a null type or concertStateId and stores everything else as passed. equals
 * compares all thirty-three fields one by one in constructor order and returns false at the first
 * mismatch. hashCode folds the same fields in the same order with multiplier 31, so equal
 * instances hash alike. toString prints every field as name=value inside Concert(...).
 */
package app.crowdfunding;

import java.util.List;

import app.feed3.Currency;
import app.feed3.EventType;
import app.feed3.OrderStatus2;
import app.feed3.Ticket;

import kotlin.jvm.internal.Intrinsics;

public final class Concert {

    public final Currency currency;

    /**
     * This is the only boxed numeric field, so it can hold null where the int fields cannot.
     */
    public final Integer alraLioId;

    public final int concertStatusId;

    public final String link;

    public final int autoPostId;

    public final int id;

    public final List<AlraLio> artists;

    public final String venueName;

    public final int approxEventDate;

    public final EventType type;

    public final String briefDescription;

    public final int exactDate;

    public final boolean canCommentStream;


    public final int fundingPeriodEndDate;

    public final String streamLink;

    public final int ageRestrictions;

    public final String caption;

    public final double fundingGoal;

    /**
     * Typed as OrderStatus2 and compared by reference in equals, unlike the int concertStatusId,
     * which is compared numerically.
     */
    public final OrderStatus2 concertStateId;

    public final String venueAddress;


    public final List<Ticket> tickets;

    public final double cPoint;

    public final boolean isPrivate;

    public final String video;

    public final String videoCover;

    public final double funded;

    public final boolean isExactDate;

    public final String title;

    public final boolean isPledged;

    /**
     * Compared with ConcertLocation.equals, which matches country, state and city by value, so two
     * separate but field-equal locations count as equal here.
     */
    public final ConcertLocation location;

    public final boolean isYoutubeVideo;

    public final boolean priceIncreased;

    public final String cover;

    /**
     * Only type and concertStateId are checked for null here. hashCode calls hashCode() directly
     * on title, cover, link, artists, location, venueName, venueAddress, tickets,
     * briefDescription, currency, caption and streamLink, so a Concert built with any of those
     * null throws NullPointerException when hashed. alraLioId, video and videoCover may be
     * null.
     */
    public Concert(final int id, final int autoPostId, final EventType type, final OrderStatus2 concertStateId, final boolean priceIncreased, final String title, final String cover, final String link, final List<AlraLio> artists, final ConcertLocation location, final double funded, final double fundingGoal, final double cPoint, final Integer alraLioId, final int concertStatusId, final int approxEventDate, final boolean isExactDate, final int exactDate, final String venueName, final String venueAddress, final List<Ticket> tickets, final int fundingPeriodEndDate, final String briefDescription, final String video, final String videoCover, final boolean isYoutubeVideo, final Currency currency, final String caption, final boolean isPledged, final boolean isPrivate, final int ageRestrictions, final String streamLink, final boolean canCommentStream) {
        // A failing check throws before any field is assigned, so no partly built instance is
        // returned. Because both checks pass, hashCode can call type.hashCode() and
        // concertStateId.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(concertStateId, "concertStateId");
        this.id = id;
        this.autoPostId = autoPostId;
        this.type = type;
        this.concertStateId = concertStateId;
        this.priceIncreased = priceIncreased;
        this.title = title;
        this.cover = cover;
        this.link = link;
        this.artists = artists;
        this.location = location;
        this.funded = funded;
        this.fundingGoal = fundingGoal;
        this.cPoint = cPoint;
        this.alraLioId = alraLioId;
        this.concertStatusId = concertStatusId;
        this.approxEventDate = approxEventDate;
        this.isExactDate = isExactDate;
        this.exactDate = exactDate;
        this.venueName = venueName;
        this.venueAddress = venueAddress;
        this.tickets = tickets;
        this.fundingPeriodEndDate = fundingPeriodEndDate;
        this.briefDescription = briefDescription;
        this.video = video;
        this.videoCover = videoCover;
        this.isYoutubeVideo = isYoutubeVideo;
        this.currency = currency;
        this.caption = caption;
        this.isPledged = isPledged;
        this.isPrivate = isPrivate;
        this.ageRestrictions = ageRestrictions;
        this.streamLink = streamLink;
        this.canCommentStream = canCommentStream;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Concert)) {
            return false;
        }
        final Concert concert = (Concert) o;
        if (this.id != concert.id) {
            return false;
        }
        if (this.autoPostId != concert.autoPostId) {
            return false;
        }
        // type and concertStateId are compared with != and so by reference identity, not through
        // equals. Two distinct but equal objects would make the concerts unequal.
        if (this.type != concert.type) {
            return false;
        }
        if (this.concertStateId != concert.concertStateId) {
            return false;
        }
        if (this.priceIncreased != concert.priceIncreased) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) concert.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cover, (Object) concert.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.link, (Object) concert.link)) {
            return false;
        }
        // Uses List.equals, which is order-sensitive and element-wise, so the same artists in a
        // different order make two concerts unequal. A null list equals only another null list.
        if (!Intrinsics.areEqual((Object) this.artists, (Object) concert.artists)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.location, (Object) concert.location)) {
            return false;
        }
        // Boxing the doubles makes this Double.equals: NaN equals NaN and 0.0 differs from -0.0.
        // These are the same distinctions the doubleToLongBits values in hashCode make, which
        // keeps equals and hashCode consistent for funded, fundingGoal and cPoint.
        if (!Intrinsics.areEqual((Object) this.funded, (Object) concert.funded)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fundingGoal, (Object) concert.fundingGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cPoint, (Object) concert.cPoint)) {
            return false;
        }
        // alraLioId is a nullable Integer, and two nulls count as equal.
        if (!Intrinsics.areEqual((Object) this.alraLioId, (Object) concert.alraLioId)) {
            return false;
        }
        if (this.concertStatusId != concert.concertStatusId) {
            return false;
        }
        if (this.approxEventDate != concert.approxEventDate) {
            return false;
        }
        if (this.isExactDate != concert.isExactDate) {
            return false;
        }
        if (this.exactDate != concert.exactDate) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.venueName, (Object) concert.venueName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.venueAddress, (Object) concert.venueAddress)) {
            return false;
        }
        // Uses the same order-sensitive List.equals as artists. Each Ticket's own equals decides
        // whether two elements match.
        if (!Intrinsics.areEqual((Object) this.tickets, (Object) concert.tickets)) {
            return false;
        }
        if (this.fundingPeriodEndDate != concert.fundingPeriodEndDate) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.briefDescription, (Object) concert.briefDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.video, (Object) concert.video)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.videoCover, (Object) concert.videoCover)) {
            return false;
        }
        if (this.isYoutubeVideo != concert.isYoutubeVideo) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.currency, (Object) concert.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.caption, (Object) concert.caption)) {
            return false;
        }
        if (this.isPledged != concert.isPledged) {
            return false;
        }
        if (this.isPrivate != concert.isPrivate) {
            return false;
        }
        if (this.ageRestrictions != concert.ageRestrictions) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.streamLink, (Object) concert.streamLink)) {
            return false;
        }
        if (this.canCommentStream != concert.canCommentStream) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from id and autoPostId directly: id 2 and autoPostId 5 give 2*31+5 = 67.
        // Each later field multiplies the running value by 31 and adds its own hash, and int
        // overflow wraps silently, so a negative result is normal.
        int result = this.id * 31 + this.autoPostId;
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.concertStateId.hashCode();
        // Booleans add 1 for true and 0 for false, so flipping priceIncreased changes this step by
        // exactly 1 before later multiplications.
        result = result * 31 + (this.priceIncreased ? 1 : 0);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.cover.hashCode();
        result = result * 31 + this.link.hashCode();
        result = result * 31 + this.artists.hashCode();
        result = result * 31 + this.location.hashCode();
        // Each double adds (int)(bits ^ bits >>> 32) of its raw IEEE bits, the value
        // Double.hashCode returns. funded 0.0 adds 0, while funded 1.0 adds 0x3FF00000.
        final long fundedBits = Double.doubleToLongBits(this.funded);
        final long fundingGoalBits = Double.doubleToLongBits(this.fundingGoal);
        final long cPointBits = Double.doubleToLongBits(this.cPoint);
        result = result * 31 + (int) (fundedBits ^ fundedBits >>> 32);
        result = result * 31 + (int) (fundingGoalBits ^ fundingGoalBits >>> 32);
        result = result * 31 + (int) (cPointBits ^ cPointBits >>> 32);
        final Integer alraLioId = this.alraLioId;
        // A null alraLioId contributes 0, as do a null video and a null videoCover below.
        result = result * 31 + (alraLioId == null ? 0 : alraLioId.hashCode());
        // Plain int fields are added as their own values with no extra mixing. For example, a
        // concertStatusId of 3 adds 3 after the running value is multiplied by 31.
        result = result * 31 + this.concertStatusId;
        result = result * 31 + this.approxEventDate;
        result = result * 31 + (this.isExactDate ? 1 : 0);
        result = result * 31 + this.exactDate;
        result = result * 31 + this.venueName.hashCode();
        result = result * 31 + this.venueAddress.hashCode();
        // tickets, like artists, hashes through List.hashCode, which depends on element order.
        // Reordering tickets changes both equals and this value.
        result = result * 31 + this.tickets.hashCode();
        result = result * 31 + this.fundingPeriodEndDate;
        result = result * 31 + this.briefDescription.hashCode();
        final String video = this.video;
        result = result * 31 + (video == null ? 0 : video.hashCode());
        final String videoCover = this.videoCover;
        result = result * 31 + (videoCover == null ? 0 : videoCover.hashCode());
        result = result * 31 + (this.isYoutubeVideo ? 1 : 0);
        result = result * 31 + this.currency.hashCode();
        result = result * 31 + this.caption.hashCode();
        result = result * 31 + (this.isPledged ? 1 : 0);
        result = result * 31 + (this.isPrivate ? 1 : 0);
        result = result * 31 + this.ageRestrictions;
        result = result * 31 + this.streamLink.hashCode();
        // The final step adds canCommentStream, the last constructor parameter, so the fold
        // mirrors equals field for field.
        return result * 31 + (this.canCommentStream ? 1 : 0);
    }

    @Override
    public String toString() {
        // The builder chain ends after the canCommentStream label. That field's value and the
        // closing parenthesis are appended next, giving one line such as Concert(id=2, ...,
        // canCommentStream=true) in equals order. Null strings, lists and location print as
        // "null".
        final StringBuilder sb = new StringBuilder().append("Concert(id=").append(this.id).append(", autoPostId=").append(this.autoPostId).append(", type=").append((Object) this.type).append(", concertStateId=").append((Object) this.concertStateId).append(", priceIncreased=").append(this.priceIncreased).append(", title=").append(this.title).append(", cover=").append(this.cover).append(", link=").append(this.link).append(", artists=").append(this.artists).append(", location=").append((Object) this.location).append(", funded=").append(this.funded).append(", fundingGoal=").append(this.fundingGoal).append(", cPoint=").append(this.cPoint).append(", alraLioId=").append(this.alraLioId).append(", concertStatusId=").append(this.concertStatusId).append(", approxEventDate=").append(this.approxEventDate).append(", isExactDate=").append(this.isExactDate).append(", exactDate=").append(this.exactDate).append(", venueName=").append(this.venueName).append(", venueAddress=").append(this.venueAddress).append(", tickets=").append(this.tickets).append(", fundingPeriodEndDate=").append(this.fundingPeriodEndDate).append(", briefDescription=").append(this.briefDescription).append(", video=").append((Object) this.video).append(", videoCover=").append((Object) this.videoCover).append(", isYoutubeVideo=").append(this.isYoutubeVideo).append(", currency=").append((Object) this.currency).append(", caption=").append(this.caption).append(", isPledged=").append(this.isPledged).append(", isPrivate=").append(this.isPrivate).append(", ageRestrictions=").append(this.ageRestrictions).append(", streamLink=").append(this.streamLink).append(", canCommentStream=");
        sb.append(this.canCommentStream).append(')');
        return sb.toString();
    }
}
