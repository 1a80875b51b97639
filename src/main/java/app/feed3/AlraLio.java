/*
 * Immutable value holder: the constructor copies its eight arguments into public final fields.
 * equals, hashCode and toString all walk those same fields in declaration order, so a new field
 * has to be added to all four places together. Only orgType goes through Checks.checkParameter;
 * the other reference arguments are stored as given.
 */
package app.feed3;

import java.util.List;
import app.model.ArtistType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class AlraLio {
    public final int id;
    @NotNull public final ArtistType orgType;
    @NotNull public final String artist;
    public final boolean isPremiumMember;
    public final int premiumExpire;
    @NotNull public final Cover avatar;
    public final boolean isVerified;
    @NotNull public final List<OrgName> orgName;

    public AlraLio(int id, @NotNull ArtistType orgType, @NotNull String artist, boolean isPremiumMember, int premiumExpire, @NotNull Cover avatar, boolean isVerified, @NotNull List<OrgName> orgName) {
        Checks.checkParameter(orgType, "orgType");
        this.id = id;
        this.orgType = orgType;
        this.artist = artist;
        this.isPremiumMember = isPremiumMember;
        this.premiumExpire = premiumExpire;
        this.avatar = avatar;
        this.isVerified = isVerified;
        this.orgName = orgName;
    }

    /**
     * Compares field by field and returns false at the first difference. id, the two flags and
     * premiumExpire use !=, and orgType is compared by reference. artist, avatar and orgName go
     * through Checks.isEqual.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof AlraLio)) return false;
        AlraLio that = (AlraLio) other;
        if (this.id != that.id) return false;
        if (this.orgType != that.orgType) return false;
        if (!Checks.isEqual(this.artist, that.artist)) return false;
        if (this.isPremiumMember != that.isPremiumMember) return false;
        if (this.premiumExpire != that.premiumExpire) return false;
        if (!Checks.isEqual(this.avatar, that.avatar)) return false;
        if (this.isVerified != that.isVerified) return false;
        if (!Checks.isEqual(this.orgName, that.orgName)) return false;
        return true;
    }

    /**
     * Folds each field into a running int with the usual multiply-by-31 scheme, booleans counting
     * as 1 or 0, and int overflow simply wraps. artist, avatar and orgName are hashed directly, so
     * they must be non-null. Example: id 2 starts the result at 2, and the next step gives 2 * 31
     * + orgType's hash = 62 + that hash.
     */
    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.orgType.hashCode();
        result = result * 31 + this.artist.hashCode();
        result = result * 31;
        boolean tmp = this.isPremiumMember;
        int tmpRes = tmp ? 1 : 0;
        result = result + tmpRes;
        result = result * 31 + this.premiumExpire;
        result = result * 31 + this.avatar.hashCode();
        result = result * 31;
        tmp = this.isVerified;
        tmpRes = tmp ? 1 : 0;
        result = result + tmpRes;
        result = result * 31 + this.orgName.hashCode();
        return result;
    }

    @NotNull public String toString() {
        return "AlraLio(id=" + this.id + ", orgType=" + this.orgType + ", artist=" + this.artist + ", isPremiumMember=" + this.isPremiumMember + ", premiumExpire=" + this.premiumExpire + ", avatar=" + this.avatar + ", isVerified=" + this.isVerified + ", orgName=" + this.orgName + ')';
    }
}
