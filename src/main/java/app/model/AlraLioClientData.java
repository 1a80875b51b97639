/*
 * Immutable client-side record of an alias, an optional avatar image, a numeric id, a name and an
 * ArtistType value, with value equality over all five. alias, name and orgTypeId are required, so
 * avatar is the only field that equals and hashCode must check for null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import format3.HashHelper;

public final class AlraLioClientData {

    public final String alias;

    public final ImageDataModel avatar;
    public final int id;

    public final String name;

    public final ArtistType orgTypeId;

    public AlraLioClientData(String alias, ImageDataModel avatar, int id, String name, ArtistType orgTypeId) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(orgTypeId, "orgTypeId");
        this.alias = alias;
        this.avatar = avatar;
        this.id = id;
        this.name = name;
        this.orgTypeId = orgTypeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlraLioClientData)) {
            return false;
        }
        AlraLioClientData alraLioClientData = (AlraLioClientData) obj;
        // orgTypeId is compared with ==, so two records match only when they hold the same
        // ArtistType instance.
        if (Intrinsics.areEqual(this.alias, alraLioClientData.alias) && Intrinsics.areEqual(this.avatar, alraLioClientData.avatar) && this.id == alraLioClientData.id && Intrinsics.areEqual(this.name, alraLioClientData.name) && this.orgTypeId == alraLioClientData.orgTypeId) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.alias.hashCode() * 31;
        ImageDataModel avatar = this.avatar;
        // alias, avatar (0 when null) and id are folded with 31 here; name then joins through
        // HashHelper.combineString, and orgTypeId's hash is added last with no further multiply.
        result = ((result + (avatar == null ? 0 : avatar.hashCode())) * 31 + this.id) * 31;
        return this.orgTypeId.hashCode() + HashHelper.combineString(this.name, result, 31);
    }

    public String toString() {
        return StringBuilders.create("AlraLioClientData(alias=").append(this.alias).append(", avatar=").append(this.avatar)
                .append(", id=").append(this.id).append(", name=").append(this.name).append(", orgTypeId=")
                .append(this.orgTypeId).append(')').toString();
    }
}
