/*
 * Immutable value holding a user's email, nickname and avatar string. Equality, hashing and the
 * text form all use these three fields in that order.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class CrispUserDataModel {
    public final String avatar;
    public final String email;
    public final String nickName;

    /**
     * Each argument goes through app.kotlin.internal.Intrinsics.checkNotNullParameter with its field name before any field is assigned.
     */
    public CrispUserDataModel(String email2, String nickName2, String avatar2) {
        Intrinsics.checkNotNullParameter(email2, "email");
        Intrinsics.checkNotNullParameter(nickName2, "nickName");
        Intrinsics.checkNotNullParameter(avatar2, "avatar");
        this.email = email2;
        this.nickName = nickName2;
        this.avatar = avatar2;
    }

    /**
     * Compares field by field, so two distinct instances holding the same three strings are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrispUserDataModel)) {
            return false;
        }
        CrispUserDataModel crispUserDataModel = (CrispUserDataModel) other;
        return Intrinsics.areEqual((Object) this.email, (Object) crispUserDataModel.email) && Intrinsics.areEqual((Object) this.nickName, (Object) crispUserDataModel.nickName) && Intrinsics.areEqual((Object) this.avatar, (Object) crispUserDataModel.avatar);
    }

    /**
     * Combines the three string hashes with multiplier 31. It relies on the constructor's checks
     * that no field is null.
     */
    @Override
    public int hashCode() {
        return (((this.email.hashCode() * 31) + this.nickName.hashCode()) * 31) + this.avatar.hashCode();
    }

    /**
     * For example, the strings a, b and c give CrispUserDataModel(email=a, nickName=b, avatar=c).
     */
    @Override
    public String toString() {
        return "CrispUserDataModel(email=" + this.email + ", nickName=" + this.nickName + ", avatar=" + this.avatar + ')';
    }
}
