/*
 * Immutable value of thirteen fields: ids, title, cover, event type, location, artists, purchase
 * flag, three funding amounts, an OrderStatus2 and a ticket list. equals, hashCode and toString
 * walk the fields in constructor order. hashCode guards cover and location against null but calls
 * tickets, type and status directly. title and artists are folded in through helper combiners.
 */
package app.feed3;

import app.band.HashCombiner;
import format3.HashHelper;
import format3.ListFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CrowdFundingConcertItem {
    public final List<Artist> artists;
    public final int autoPostId;
    public final Image cover;
    public final double funded;
    public final double fundingCheckPoint;
    public final double fundingGoal;
    public final int id;
    public final boolean isPurchased;
    public final Location location;
    public final List<Ticket> tickets;
    public final String title;
    public final EventType type;
    public final OrderStatus2 status;

    public CrowdFundingConcertItem(int id, int autoPostId, String title, Image cover, EventType type, Location location, List<Artist> artists, boolean isPurchased, double funded, double fundingGoal, double fundingCheckPoint, OrderStatus2 status, List<Ticket> tickets) {
        // Only type and status throw here when null; every other reference parameter is stored
        // exactly as passed.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.autoPostId = autoPostId;
        this.title = title;
        this.cover = cover;
        this.type = type;
        this.location = location;
        this.artists = artists;
        this.isPurchased = isPurchased;
        this.funded = funded;
        this.fundingGoal = fundingGoal;
        this.fundingCheckPoint = fundingCheckPoint;
        this.status = status;
        this.tickets = tickets;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CrowdFundingConcertItem)) {
                return false;
            }
            CrowdFundingConcertItem other = (CrowdFundingConcertItem) obj;
            // The three doubles compare through Double.equals (bit patterns), and type and status
            // compare by identity. artists and tickets use their own equals, which for a List
            // depends on element order.
            if (!(this.id == other.id && this.autoPostId == other.autoPostId && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.cover, other.cover) && this.type == other.type && Intrinsics.areEqual(this.location, other.location) && Intrinsics.areEqual(this.artists, other.artists) && this.isPurchased == other.isPurchased && Intrinsics.areEqual(Double.valueOf(this.funded), Double.valueOf(other.funded)) && Intrinsics.areEqual(Double.valueOf(this.fundingGoal), Double.valueOf(other.fundingGoal)) && Intrinsics.areEqual(Double.valueOf(this.fundingCheckPoint), Double.valueOf(other.fundingCheckPoint)) && this.status == other.status && Intrinsics.areEqual(this.tickets, other.tickets))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The seed is (id·31 + autoPostId)·31, with title folded in through
        // HashHelper.combineHash.
        int hash = HashHelper.combineHash(this.title, (this.id * 31 + this.autoPostId) * 31, 31);
        Image cover = this.cover;
        hash = (hash + (cover == null ? 0 : cover.hashCode())) * 31;
        // Enum hashCode is identity-based, so the whole result can differ between JVM runs and
        // must not be stored or compared across processes.
        hash = (this.type.hashCode() + hash) * 31;
        Location location = this.location;
        // A null location adds 0 before the next multiply by 31.
        hash = (hash + (location == null ? 0 : location.hashCode())) * 31;
        // artists goes through HashCombiner.combineHash, then isPurchased adds 1 or 0, not
        // Boolean.hashCode's values.
        int combineHash = (HashCombiner.combineHash(this.artists, hash, 31) + (this.isPurchased ? 1 : 0)) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.funded);
        // As in Double.hashCode, each double's 64 bits are folded to an int by XOR-ing the high
        // and low halves, matching the Double.equals comparison above.
        int i = (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        long doubleToLongBits2 = Double.doubleToLongBits(this.fundingGoal);
        int i2 = (int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32));
        long doubleToLongBits3 = Double.doubleToLongBits(this.fundingCheckPoint);
        // Expanded, this is ((((c + funded)·31 + goal)·31 + checkpoint)·31 + status)·31 + tickets.
        // Here c is the combined value from above, and each double stands for its folded int.
        // tickets is added last with no final multiply and is not null-guarded.
        return this.tickets.hashCode() + ((this.status.hashCode() + ((((((combineHash + i) * 31) + i2) * 31) + ((int) (doubleToLongBits3 ^ (doubleToLongBits3 >>> 32)))) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CrowdFundingConcertListItem(id=");
        sb.append(this.id);
        sb.append(", autoPostId=");
        sb.append(this.autoPostId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", artists=");
        sb.append(this.artists);
        sb.append(", isPurchased=");
        sb.append(this.isPurchased);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", fundingGoal=");
        sb.append(this.fundingGoal);
        sb.append(", fundingCheckPoint=");
        sb.append(this.fundingCheckPoint);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", tickets=");
        // The label reads CrowdFundingConcertListItem. The tickets list and the closing ')' are
        // handed to ListFormatter.appendAndClose, whose return value is the result.
        return ListFormatter.appendAndClose(sb, this.tickets, ')');
    }
}
