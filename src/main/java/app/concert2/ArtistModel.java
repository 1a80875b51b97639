/*
 * Holds one artist as an immutable value with an optional id, a required name, an optional avatar
 * and an optional type. Equality and hashing are field by field, and toString lists all four
 * fields.
 */
package app.concert2;

import app.model.ArtistType;
import builders.StringBuilders;
import format3.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ArtistModel {

    public final Integer id;
    public final String name;
    public final String avatar;
    public final ArtistType orgType;

    public ArtistModel(Integer id, String name, String avatar, ArtistType orgType) {
        // Only name is rejected when null; id, avatar and orgType may each be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.orgType = orgType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArtistModel)) return false;
        ArtistModel that = (ArtistModel) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.avatar, that.avatar)) return false;
        // orgType is compared with ==, so two models match only when both hold the same ArtistType
        // instance or both hold null.
        return this.orgType == that.orgType;
    }

    @Override
    public int hashCode() {
        // A null id contributes 0, so the hash still works for models with no id.
        int result = this.id == null ? 0 : this.id.hashCode();
        int hash = HashHelper.hashString(this.name, result * 31, 31);
        String str = this.avatar;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        ArtistType artistType = this.orgType;
        return hash2 + (artistType != null ? artistType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.create("ArtistModel(id=").append(this.id).append(", name=").append(this.name).append(", avatar=").append((Object) this.avatar).append(", orgType=").append(this.orgType).append(')').toString();
    }
}
