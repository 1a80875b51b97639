/*
 * Immutable record of eleven fields that the feed treats as a FollowViewType item with view type
 * 1. Values are set once in the constructor and never change. copy$default builds a changed copy
 * by taking each field either from a source model or from an argument, as chosen by a bit mask.
 * equals, hashCode and toString all cover the same fields in declaration order, so two models that
 * compare equal also hash alike.
 */
package follow;

import app.feed.FollowViewType;
import app.model.ArtistType;

import androidx.recyclerview.widget.TextWrapper;

import builders.StringBuilders;
import format3.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistFollowModel implements FollowViewType {

    public final int id;
    public final long ownerUserId;
    public final String artist;
    public final ArtistType orgTypeId;
    public final long premiumExpire;
    public final String avatar;
    public final boolean isFollow;
    public final int followersCount;
    public final boolean isPremiumMember;
    public final boolean isVerified;
    public final boolean isDeleted;

    /**
     * Only orgTypeId is null-checked, so artist and avatar may be null here, and equals handles
     * that through Intrinsics.areEqual. copy$default also checks artist and avatar, so a model
     * built with a null artist or avatar can only be copied when non-null replacements are
     * supplied.
     */
    public ArtistFollowModel(int id, long ownerUserId, String artist, ArtistType orgTypeId, long premiumExpire, String avatar, boolean isFollow, int followersCount, boolean isPremiumMember, boolean isVerified, boolean isDeleted) {
        Intrinsics.checkNotNullParameter(orgTypeId, "orgTypeId");
        this.id = id;
        this.ownerUserId = ownerUserId;
        this.artist = artist;
        this.orgTypeId = orgTypeId;
        this.premiumExpire = premiumExpire;
        this.avatar = avatar;
        this.isFollow = isFollow;
        this.followersCount = followersCount;
        this.isPremiumMember = isPremiumMember;
        this.isVerified = isVerified;
        this.isDeleted = isDeleted;
    }

    @Override // app.feed.FollowViewType
    public int getViewType() {
        // Every instance reports 1, the same value as FollowModel, while the shared empty-state
        // item reports 0.
        return 1;
    }

    /**
     * Fields are compared in declaration order and the method returns at the first difference;
     * strings use null-safe comparison and primitives use ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistFollowModel)) {
            return false;
        }
        ArtistFollowModel artistFollowModel = (ArtistFollowModel) obj;
        if (this.id != artistFollowModel.id) {
            return false;
        }
        if (this.ownerUserId != artistFollowModel.ownerUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, artistFollowModel.artist)) {
            return false;
        }
        // orgTypeId is compared by reference with !=, not through equals.
        if (this.orgTypeId != artistFollowModel.orgTypeId) {
            return false;
        }
        if (this.premiumExpire != artistFollowModel.premiumExpire) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, artistFollowModel.avatar)) {
            return false;
        }
        if (this.isFollow != artistFollowModel.isFollow) {
            return false;
        }
        if (this.followersCount != artistFollowModel.followersCount) {
            return false;
        }
        if (this.isPremiumMember != artistFollowModel.isPremiumMember) {
            return false;
        }
        if (this.isVerified != artistFollowModel.isVerified) {
            return false;
        }
        return this.isDeleted == artistFollowModel.isDeleted;
    }

    public int hashCode() {
        // Each step adds one field's contribution and multiplies by 31, over the same fields
        // equals reads, so equal models give equal hashes; int overflow simply wraps.
        int idHash = this.id * 31;
        long owner = this.ownerUserId;
        // Each long is folded to an int by XORing its high 32 bits into the low 32 bits before the
        // cast: for ownerUserId 4294967301 (2^32 + 5), 4294967301 ^ 1 = 4294967300, and the cast
        // keeps 4.
        int combine = HashHelper.combine(this.artist, (idHash + ((int) (owner ^ (owner >>> 32)))) * 31, 31);
        int withType = (this.orgTypeId.hashCode() + combine) * 31;
        long expire = this.premiumExpire;
        int combine2 = HashHelper.combine(this.avatar, (withType + ((int) (expire ^ (expire >>> 32)))) * 31, 31);
        int followHash = this.isFollow ? 1 : 0;
        int premiumHash = this.isPremiumMember ? 1 : 0;
        int verifiedHash = this.isVerified ? 1 : 0;
        int deletedHash = this.isDeleted ? 1 : 0;
        // Booleans count 1 for true and 0 for false; followersCount enters between isFollow and
        // isPremiumMember to match field order, and the last term gets no trailing multiply.
        int result = ((combine2 + followHash) * 31 + this.followersCount) * 31;
        result = (result + premiumHash) * 31;
        result = (result + verifiedHash) * 31;
        return result + deletedHash;
    }

    public String toString() {
        // The text lists every field in declaration order; the last value and the closing ')' are
        // passed to TextWrapper.wrap, whose result is returned.
        StringBuilder builder = StringBuilders.newBuilder("ArtistFollowModel(id=");
        builder.append(this.id);
        builder.append(", ownerUserId=");
        builder.append(this.ownerUserId);
        builder.append(", artist=");
        builder.append(this.artist);
        builder.append(", orgTypeId=");
        builder.append(this.orgTypeId);
        builder.append(", premiumExpire=");
        builder.append(this.premiumExpire);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", isFollow=");
        builder.append(this.isFollow);
        builder.append(", followersCount=");
        builder.append(this.followersCount);
        builder.append(", isPremiumMember=");
        builder.append(this.isPremiumMember);
        builder.append(", isVerified=");
        builder.append(this.isVerified);
        builder.append(", isDeleted=");
        return TextWrapper.wrap(builder, this.isDeleted, ')');
    }

    // Bits set in mask take the value from the given model.
    public static ArtistFollowModel copy$default(ArtistFollowModel artistFollowModel, int id, long ownerUserId, String artist, ArtistType orgTypeId, long premiumExpire, String avatar, boolean isFollow, int followersCount, boolean isPremiumMember, boolean isVerified, boolean isDeleted, int mask) {
        // Bits follow parameter order: 1 id, 2 ownerUserId, 4 artist, 8 orgTypeId, 16
        // premiumExpire, 32 avatar, 64 isFollow, 128 followersCount, 256 isPremiumMember, 512
        // isVerified, 1024 isDeleted. For example, mask 192 (64 + 128) keeps the source's isFollow
        // and followersCount and takes the other nine fields from the arguments.
        int newId = (mask & 1) != 0 ? artistFollowModel.id : id;
        long newOwnerUserId = (mask & 2) != 0 ? artistFollowModel.ownerUserId : ownerUserId;
        String newAvatar = avatar;
        String newArtist;
        if ((mask & 4) != 0) {
            newArtist = artistFollowModel.artist;
        } else {
            newArtist = artist;
        }
        ArtistType newOrgTypeId;
        if ((mask & 8) != 0) {
            newOrgTypeId = artistFollowModel.orgTypeId;
        } else {
            newOrgTypeId = orgTypeId;
        }
        long newPremiumExpire = (mask & 16) != 0 ? artistFollowModel.premiumExpire : premiumExpire;
        if ((mask & 32) != 0) {
            newAvatar = artistFollowModel.avatar;
        }
        boolean newIsFollow = (mask & 64) != 0 ? artistFollowModel.isFollow : isFollow;
        int newFollowersCount = (mask & 128) != 0 ? artistFollowModel.followersCount : followersCount;
        boolean newIsPremiumMember = (mask & 256) != 0 ? artistFollowModel.isPremiumMember : isPremiumMember;
        boolean newIsVerified = (mask & 512) != 0 ? artistFollowModel.isVerified : isVerified;
        boolean newIsDeleted = (mask & 1024) != 0 ? artistFollowModel.isDeleted : isDeleted;
        // The null checks run only after selection, so a null argument passes when its mask bit is
        // set and the source value replaces it.
        Intrinsics.checkNotNullParameter(newArtist, "artist");
        Intrinsics.checkNotNullParameter(newOrgTypeId, "orgTypeId");
        Intrinsics.checkNotNullParameter(newAvatar, "avatar");
        return new ArtistFollowModel(newId, newOwnerUserId, newArtist, newOrgTypeId, newPremiumExpire, newAvatar, newIsFollow, newFollowersCount, newIsPremiumMember, newIsVerified, newIsDeleted);
    }
}
