/*
 * Holds an event record: type, status, cover image, title, artists, age limit, location, three
 * double figures, approximate and exact dates, venue and tickets. The constructor null-checks
 * type, status, title, venueName, venueAddress and tickets. hashCode relies on that, calling
 * hashCode on type, status and tickets directly, while cover and location add 0 when null. equals
 * and hashCode walk the same eighteen fields in the same order, so instances that compare equal
 * hash alike.
 */
package app.crowdfunding;

import app.band.HashCombiner;

import app.feed3.Artist;
import app.feed3.EventType;
import app.feed3.Image;
import app.feed3.Location;
import app.feed3.OrderStatus2;
import app.feed3.Ticket;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import format3.HashHelper;
import format3.ListFormatter;

import java.util.List;

public final class CfBririRexInfo {
    public final int id;
    public final EventType type;
    public final OrderStatus2 status;
    public final boolean priceIncreased;
    public final Image cover;
    public final String title;
    public final List<Artist> artists;
    public final int ageRestrictions;
    public final Location location;
    public final double funded;
    public final double fundingGoal;
    public final double cPoint;
    public final int approxEventDate;
    public final boolean isExactDate;
    public final int exactDate;
    public final String venueName;
    public final String venueAddress;
    public final List<Ticket> tickets;

    /**
     * The six checks run in the order type, status, title, venueName, venueAddress, tickets, so
     * the first null among them throws before any field is assigned. image, list and location may
     * be null. Parameters z, image, list, i, d, d2, d3 and i2 are stored as priceIncreased, cover,
     * artists, ageRestrictions, funded, fundingGoal, cPoint and approxEventDate, in that order.
     */
    public CfBririRexInfo(int id, EventType type, OrderStatus2 status, boolean z, Image image, String title, List<Artist> list, int i, Location location, double d, double d2, double d3, int i2, boolean isExactDate, int exactDate, String venueName, String venueAddress, List<Ticket> tickets) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        Intrinsics.checkNotNullParameter(venueAddress, "venueAddress");
        Intrinsics.checkNotNullParameter(tickets, "tickets");
        this.id = id;
        this.type = type;
        this.status = status;
        this.priceIncreased = z;
        this.cover = image;
        this.title = title;
        this.artists = list;
        this.ageRestrictions = i;
        this.location = location;
        this.funded = d;
        this.fundingGoal = d2;
        this.cPoint = d3;
        this.approxEventDate = i2;
        this.isExactDate = isExactDate;
        this.exactDate = exactDate;
        this.venueName = venueName;
        this.venueAddress = venueAddress;
        this.tickets = tickets;
    }

    /**
     * Compares all fields in declaration order and returns false at the first difference. type and
     * status are compared by identity. The doubles are boxed so Double.equals applies, which
     * treats NaN as equal to NaN and 0.0 as unequal to -0.0. The artists and tickets lists use
     * List equality, which depends on element order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CfBririRexInfo)) {
            return false;
        }
        CfBririRexInfo other = (CfBririRexInfo) o;
        if (this.id != other.id) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.priceIncreased != other.priceIncreased) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artists, other.artists)) {
            return false;
        }
        if (this.ageRestrictions != other.ageRestrictions) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.funded, (Object) other.funded)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fundingGoal, (Object) other.fundingGoal)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.cPoint, (Object) other.cPoint)) {
            return false;
        }
        if (this.approxEventDate != other.approxEventDate) {
            return false;
        }
        if (this.isExactDate != other.isExactDate) {
            return false;
        }
        if (this.exactDate != other.exactDate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venueName, other.venueName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.venueAddress, other.venueAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tickets, other.tickets)) {
            return false;
        }
        return true;
    }

    /**
     * Each step adds one field's contribution and multiplies by 31, and overflow wraps. The
     * tickets term is added last, with no trailing multiply.
     */
    @Override
    public int hashCode() {
        // Example: id 4 gives 4 * 31 = 124. A type whose hashCode is 7 then gives (7 + 124) * 31 =
        // 4061.
        int result = this.id * 31;
        result = (this.type.hashCode() + result) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = (result + (this.priceIncreased ? 1 : 0)) * 31;
        result = ((this.cover == null ? 0 : this.cover.hashCode()) + result) * 31;
        result = HashHelper.combine(this.title, result, 31);
        result = (HashCombiner.combineHash(this.artists, result, 31) + this.ageRestrictions) * 31;
        result = ((this.location == null ? 0 : this.location.hashCode()) + result) * 31;
        long fundedBits = Double.doubleToLongBits(this.funded);
        long fundingGoalBits = Double.doubleToLongBits(this.fundingGoal);
        long cPointBits = Double.doubleToLongBits(this.cPoint);
        // Each double is reduced to an int by XORing the two halves of its bit pattern, the same
        // fold Double.hashCode uses, so the hash agrees with the Double.equals comparison in
        // equals.
        result = ((((result + (int) (fundedBits ^ (fundedBits >>> 32))) * 31
                + (int) (fundingGoalBits ^ (fundingGoalBits >>> 32))) * 31
                + (int) (cPointBits ^ (cPointBits >>> 32))) * 31 + this.approxEventDate) * 31;
        result = ((result + (this.isExactDate ? 1 : 0)) * 31 + this.exactDate) * 31;
        result = HashHelper.combine(this.venueName, result, 31);
        result = HashHelper.combine(this.venueAddress, result, 31);
        return this.tickets.hashCode() + result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order. The tickets list and the closing
        // ')' are passed to ListFormatter.appendAndClose to finish the string.
        return ListFormatter.appendAndClose(StringBuilders.of("CfBririRexInfo(id=").append(this.id)
                .append(", type=").append(this.type).append(", status=").append(this.status)
                .append(", priceIncreased=").append(this.priceIncreased).append(", cover=").append(this.cover)
                .append(", title=").append(this.title).append(", artists=").append(this.artists)
                .append(", ageRestrictions=").append(this.ageRestrictions).append(", location=").append(this.location)
                .append(", funded=").append(this.funded).append(", fundingGoal=").append(this.fundingGoal)
                .append(", cPoint=").append(this.cPoint).append(", approxEventDate=").append(this.approxEventDate)
                .append(", isExactDate=").append(this.isExactDate).append(", exactDate=").append(this.exactDate)
                .append(", venueName=").append(this.venueName).append(", venueAddress=").append(this.venueAddress)
                .append(", tickets="), this.tickets, ')');
    }
}
