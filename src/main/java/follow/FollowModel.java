/*
 * Immutable record of ten fields that the feed treats as a FollowViewType item with view type 1.
 * Every reference field is required to be non-null at construction. copy$default derives a changed
 * copy by picking each field from either a source model or an argument, according to a bit mask.
 * equals, hashCode and toString all walk the same fields in declaration order, so equal models
 * hash alike.
 */
package follow;

import app.feed.FollowViewType;
import app.model.ClientType;

import androidx.recyclerview.widget.TextWrapper;

import builders.StringBuilders;
import format3.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FollowModel implements FollowViewType {

    public final int id;
    public final String avatar;
    public final String firstName;
    public final String lastName;
    public final ClientType userType;
    public final boolean isVerified;
    public final boolean isFollow;
    public final int changeFollowAttemptCounter;
    public final boolean isCurrentUser;
    public final boolean isDeleted;

    /**
     * All four reference fields are null-checked, so hashCode can call userType.hashCode()
     * directly and equals never meets a null string on an instance built here.
     */
    public FollowModel(int id, String avatar, String firstName, String lastName, ClientType userType, boolean isVerified, boolean isFollow, int changeFollowAttemptCounter, boolean isCurrentUser, boolean isDeleted) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.id = id;
        this.avatar = avatar;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userType = userType;
        this.isVerified = isVerified;
        this.isFollow = isFollow;
        this.changeFollowAttemptCounter = changeFollowAttemptCounter;
        this.isCurrentUser = isCurrentUser;
        this.isDeleted = isDeleted;
    }

    @Override // app.feed.FollowViewType
    public int getViewType() {
        // Same view type as ArtistFollowModel; only the empty-state item differs, with 0.
        return 1;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowModel)) {
            return false;
        }
        FollowModel followModel = (FollowModel) obj;
        if (this.id != followModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, followModel.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, followModel.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, followModel.lastName)) {
            return false;
        }
        // userType is compared by reference with !=, not through equals.
        if (this.userType != followModel.userType) {
            return false;
        }
        if (this.isVerified != followModel.isVerified) {
            return false;
        }
        if (this.isFollow != followModel.isFollow) {
            return false;
        }
        if (this.changeFollowAttemptCounter != followModel.changeFollowAttemptCounter) {
            return false;
        }
        if (this.isCurrentUser != followModel.isCurrentUser) {
            return false;
        }
        return this.isDeleted == followModel.isDeleted;
    }

    public int hashCode() {
        // The seed is id * 31, and HashHelper.combine is nested so avatar is folded first, then
        // firstName, then lastName, each with multiplier 31; for id = 2 the seed is 62.
        int combine = HashHelper.combine(this.lastName, HashHelper.combine(this.firstName, HashHelper.combine(this.avatar, this.id * 31, 31), 31), 31);
        int hashCode = (this.userType.hashCode() + combine) * 31;
        int verifiedHash = this.isVerified ? 1 : 0;
        int result = (hashCode + verifiedHash) * 31;
        int followHash = this.isFollow ? 1 : 0;
        // changeFollowAttemptCounter is added between isFollow and isCurrentUser to keep field
        // order, so two models that differ only in this counter are unequal.
        result = ((result + followHash) * 31 + this.changeFollowAttemptCounter) * 31;
        int currentUserHash = this.isCurrentUser ? 1 : 0;
        result = (result + currentUserHash) * 31;
        int deletedHash = this.isDeleted ? 1 : 0;
        return result + deletedHash;
    }

    public String toString() {
        // Writes every field in declaration order; the last value and the closing ')' go to
        // TextWrapper.wrap, whose result is returned.
        StringBuilder builder = StringBuilders.newBuilder("FollowModel(id=");
        builder.append(this.id);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", userType=");
        builder.append(this.userType);
        builder.append(", isVerified=");
        builder.append(this.isVerified);
        builder.append(", isFollow=");
        builder.append(this.isFollow);
        builder.append(", changeFollowAttemptCounter=");
        builder.append(this.changeFollowAttemptCounter);
        builder.append(", isCurrentUser=");
        builder.append(this.isCurrentUser);
        builder.append(", isDeleted=");
        return TextWrapper.wrap(builder, this.isDeleted, ')');
    }

    // Bits set in mask take the value from the given model.
    public static FollowModel copy$default(FollowModel followModel, int id, String avatar, String firstName, String lastName, ClientType userType, boolean isVerified, boolean isFollow, int changeFollowAttemptCounter, boolean isCurrentUser, boolean isDeleted, int mask) {
        // Bits follow parameter order: 1 id, 2 avatar, 4 firstName, 8 lastName, 16 userType, 32
        // isVerified, 64 isFollow, 128 changeFollowAttemptCounter, 256 isCurrentUser, 512
        // isDeleted. With mask 1023, all ten bits are set and the result equals the source field
        // for field, whatever arguments are given.
        int newId = (mask & 1) != 0 ? followModel.id : id;
        ClientType newUserType = userType;
        String newAvatar;
        if ((mask & 2) != 0) {
            newAvatar = followModel.avatar;
        } else {
            newAvatar = avatar;
        }
        String newFirstName;
        if ((mask & 4) != 0) {
            newFirstName = followModel.firstName;
        } else {
            newFirstName = firstName;
        }
        String newLastName;
        if ((mask & 8) != 0) {
            newLastName = followModel.lastName;
        } else {
            newLastName = lastName;
        }
        if ((mask & 16) != 0) {
            newUserType = followModel.userType;
        }
        boolean newIsVerified = (mask & 32) != 0 ? followModel.isVerified : isVerified;
        boolean newIsFollow = (mask & 64) != 0 ? followModel.isFollow : isFollow;
        int newCounter = (mask & 128) != 0 ? followModel.changeFollowAttemptCounter : changeFollowAttemptCounter;
        boolean newIsCurrentUser = (mask & 256) != 0 ? followModel.isCurrentUser : isCurrentUser;
        boolean newIsDeleted = (mask & 512) != 0 ? followModel.isDeleted : isDeleted;
        // The checks follow selection, so a null argument is accepted when its bit is set; if the
        // bit is clear, the null argument reaches these checks and they throw.
        Intrinsics.checkNotNullParameter(newAvatar, "avatar");
        Intrinsics.checkNotNullParameter(newFirstName, "firstName");
        Intrinsics.checkNotNullParameter(newLastName, "lastName");
        Intrinsics.checkNotNullParameter(newUserType, "userType");
        return new FollowModel(newId, newAvatar, newFirstName, newLastName, newUserType, newIsVerified, newIsFollow, newCounter, newIsCurrentUser, newIsDeleted);
    }
}
