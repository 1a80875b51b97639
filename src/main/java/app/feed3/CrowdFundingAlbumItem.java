/*
 * Immutable value of ten fields: ids, title, cover, purchase flag, two funding amounts, genres,
 * alraLio and an OrderStatus. Only status is null-checked at construction; every other reference
 * is stored as given. equals and hashCode cover all ten fields in the same order, so a field added
 * to one must be added to the other to keep equal items hashing alike.
 */
package app.feed3;

import app.band.HashCombiner;
import format3.HashHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable list item. cover may be null in hashCode, but alraLio and status are dereferenced
 * there without a guard.
 */
public final class CrowdFundingAlbumItem {
    public final Artist alraLio;
    public final int autoPostId;
    public final Image cover;
    public final double funded;
    public final int id;
    public final boolean isPurchased;
    public final List<IdentifiedName> genres;
    public final double fundingGoal;
    public final String title;
    public final OrderStatus status;

    public CrowdFundingAlbumItem(int id, int autoPostId, String title, Image cover, boolean isPurchased, double funded, double fundingGoal, List<IdentifiedName> genres, Artist alraLio, OrderStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.autoPostId = autoPostId;
        this.title = title;
        this.cover = cover;
        this.isPurchased = isPurchased;
        this.funded = funded;
        this.fundingGoal = fundingGoal;
        this.genres = genres;
        this.alraLio = alraLio;
        this.status = status;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CrowdFundingAlbumItem)) {
                return false;
            }
            CrowdFundingAlbumItem other = (CrowdFundingAlbumItem) obj;
            // Boxing the doubles makes the comparison follow Double.equals, which compares bit
            // patterns. NaN therefore equals NaN, while 0.0 and -0.0 are unequal. status is an
            // enum and compares by identity.
            if (!(this.id == other.id && this.autoPostId == other.autoPostId && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.cover, other.cover) && this.isPurchased == other.isPurchased && Intrinsics.areEqual(Double.valueOf(this.funded), Double.valueOf(other.funded)) && Intrinsics.areEqual(Double.valueOf(this.fundingGoal), Double.valueOf(other.fundingGoal)) && Intrinsics.areEqual(this.genres, other.genres) && Intrinsics.areEqual(this.alraLio, other.alraLio) && this.status == other.status)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The seed is (id·31 + autoPostId)·31. title is then folded in through
        // HashHelper.combineHash with 31 as its last argument, and each later field follows in
        // constructor order.
        int hash = HashHelper.combineHash(this.title, (this.id * 31 + this.autoPostId) * 31, 31);
        Image cover = this.cover;
        // A null cover contributes 0, so a missing cover and a present cover with hash 0 land on
        // the same value.
        hash = (hash + (cover == null ? 0 : cover.hashCode())) * 31;
        // isPurchased contributes 1 or 0, not Boolean.hashCode's 1231 or 1237. Switching to
        // Objects.hash would change every result.
        hash = (hash + (this.isPurchased ? 1 : 0)) * 31;
        long fundedBits = Double.doubleToLongBits(this.funded);
        long fundingGoalBits = Double.doubleToLongBits(this.fundingGoal);
        // Each double is reduced to (int)(bits ^ (bits >>> 32)), which is the value
        // Double.hashCode gives. This keeps the hash consistent with the Double.equals comparison.
        // For example, 1.0 has bits 0x3FF0000000000000 and reduces to 1072693248. genres is then
        // combined through HashCombiner.combineHash.
        hash = HashCombiner.combineHash(this.genres, ((hash + (int) (fundedBits ^ (fundedBits >>> 32))) * 31 + (int) (fundingGoalBits ^ (fundingGoalBits >>> 32))) * 31, 31);
        hash = (this.alraLio.hashCode() + hash) * 31;
        return this.status.hashCode() + hash;
    }

    /**
     * The printed label is CrowdFundingAlbumListItem, not the class name, so searches in logs must
     * use that text.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CrowdFundingAlbumListItem(id=");
        sb.append(this.id);
        sb.append(", autoPostId=");
        sb.append(this.autoPostId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", isPurchased=");
        sb.append(this.isPurchased);
        sb.append(", funded=");
        sb.append(this.funded);
        sb.append(", fundingGoal=");
        sb.append(this.fundingGoal);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", alraLio=");
        sb.append(this.alraLio);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }
}
