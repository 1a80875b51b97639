/*
 * Immutable value holder of twelve fields: an id, a required type and avatar, optional name,
 * caption, type and premium values, and two boolean flags. The constructor stores its arguments
 * unchanged after passing type to Checks.checkParameter. equals, hashCode and toString then cover
 * every field in the same order.
 */
package app.feed3;

import app.model.ArtistType;
import app.model.ClientType;
import app.model.OwnerType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class Author {
    public final int id;
    @NotNull public final OwnerType type;
    @NotNull public final String avatar;
    @Nullable public final ClientType userType;
    @Nullable public final String lastName;
    @Nullable public final String firstName;
    @Nullable public final String artist;
    @Nullable public final String caption;
    @Nullable public final ArtistType orgType;
    /**
     * Boxed so it can be null, which equals and hashCode treat as a third state apart from true
     * and false. A null value hashes to 0.
     */
    @Nullable public final Boolean isPremiumMember;
    public final boolean isVerified;
    public final boolean isDeleted;

    public Author(int id, @NotNull OwnerType type, @NotNull String avatar, @Nullable ClientType userType, @Nullable String lastName, @Nullable String firstName, @Nullable String artist, @Nullable String caption, @Nullable ArtistType orgType, @Nullable Boolean isPremiumMember, boolean isVerified, boolean isDeleted) {
        Checks.checkParameter(type, "type");
        this.id = id;
        this.type = type;
        this.avatar = avatar;
        this.userType = userType;
        this.lastName = lastName;
        this.firstName = firstName;
        this.artist = artist;
        this.caption = caption;
        this.orgType = orgType;
        this.isPremiumMember = isPremiumMember;
        this.isVerified = isVerified;
        this.isDeleted = isDeleted;
    }

    /**
     * type, userType and orgType are compared by reference with !=, and the primitives by value.
     * Every other reference field goes through Checks.isEqual, and the first mismatch returns
     * false.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Author)) return false;
        Author that = (Author) other;
        if (this.id != that.id) return false;
        if (this.type != that.type) return false;
        if (!Checks.isEqual(this.avatar, that.avatar)) return false;
        if (this.userType != that.userType) return false;
        if (!Checks.isEqual(this.lastName, that.lastName)) return false;
        if (!Checks.isEqual(this.firstName, that.firstName)) return false;
        if (!Checks.isEqual(this.artist, that.artist)) return false;
        if (!Checks.isEqual(this.caption, that.caption)) return false;
        if (this.orgType != that.orgType) return false;
        if (!Checks.isEqual(this.isPremiumMember, that.isPremiumMember)) return false;
        if (this.isVerified != that.isVerified) return false;
        if (this.isDeleted != that.isDeleted) return false;
        return true;
    }

    /**
     * Nullable fields add 0 when null, so an Author with no names, caption, orgType or premium
     * flag still hashes. type and avatar are hashed directly and must be non-null. Example of the
     * tail: isVerified true and isDeleted false add 1 and then 0, each after its own
     * multiplication by 31.
     */
    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.avatar.hashCode();
        result = result * 31 + (this.userType == null ? 0 : this.userType.hashCode());
        result = result * 31 + (this.lastName == null ? 0 : this.lastName.hashCode());
        result = result * 31 + (this.firstName == null ? 0 : this.firstName.hashCode());
        result = result * 31 + (this.artist == null ? 0 : this.artist.hashCode());
        result = result * 31 + (this.caption == null ? 0 : this.caption.hashCode());
        result = result * 31 + (this.orgType == null ? 0 : this.orgType.hashCode());
        result = result * 31 + (this.isPremiumMember == null ? 0 : this.isPremiumMember.hashCode());
        result = result * 31;
        boolean tmp = this.isVerified;
        int tmpRes = tmp ? 1 : 0;
        result = result + tmpRes;
        result = result * 31;
        tmp = this.isDeleted;
        tmpRes = tmp ? 1 : 0;
        result = result + tmpRes;
        return result;
    }

    /**
     * Null optional fields print as the text null.
     */
    @NotNull public String toString() {
        return "Author(id=" + this.id + ", type=" + this.type + ", avatar=" + this.avatar + ", userType=" + this.userType + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", artist=" + this.artist + ", caption=" + this.caption + ", orgType=" + this.orgType + ", isPremiumMember=" + this.isPremiumMember + ", isVerified=" + this.isVerified + ", isDeleted=" + this.isDeleted + ')';
    }
}
