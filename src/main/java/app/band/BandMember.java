/*
 * Immutable value holder for one member record: creation and update stamps, an id, organization
 * identifiers and names, a list of Role entries and an avatar image. Only roles must be non-null;
 * the other eight fields accept null. The mask constructor and the no-argument constructor both
 * end in the main constructor. equals, hashCode and toString cover the nine fields in declaration
 * order.
 */
package app.band;

import app.model.ImageDataModel;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class BandMember {

    public final Integer createdAt;

    public final String customOrgName;

    public final Integer id;

    public final String orgAlias;

    public final Integer orgId;

    public final String orgName;

    public final List<Role> roles;

    public final Integer updatedAt;

    public final ImageDataModel avatar;

    public BandMember() {
        // 511 is 0x1FF, with all nine mask bits set, so every field becomes null and roles becomes
        // the empty list, which still passes the roles null check.
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    public BandMember(Integer createdAt, String customOrgName, Integer id, String orgAlias, Integer orgId, String orgName, List<Role> roles, Integer updatedAt, ImageDataModel avatar) {
        // Only roles is rejected when null, which is why equals and hashCode treat each of the
        // other fields as nullable.
        Intrinsics.checkNotNullParameter(roles, "roles");
        this.createdAt = createdAt;
        this.customOrgName = customOrgName;
        this.id = id;
        this.orgAlias = orgAlias;
        this.orgId = orgId;
        this.orgName = orgName;
        this.roles = roles;
        this.updatedAt = updatedAt;
        this.avatar = avatar;
    }

    // Default-argument constructor: roles becomes an empty list when bit 0x40 of mask is set, any other field whose bit is set becomes null.
    public BandMember(Integer createdAt, String customOrgName, Integer id, String orgAlias, Integer orgId, String orgName, List roles, Integer updatedAt, ImageDataModel avatar, int mask) {
        // Bits follow parameter order, from 0x1 for createdAt to 0x100 for avatar; e.g. mask 0x41
        // nulls createdAt and swaps roles for the empty list, keeping the rest as passed.
        this((mask & 0x1) != 0 ? null : createdAt, (mask & 0x2) != 0 ? null : customOrgName, (mask & 0x4) != 0 ? null : id, (mask & 0x8) != 0 ? null : orgAlias, (mask & 0x10) != 0 ? null : orgId, (mask & 0x20) != 0 ? null : orgName, (mask & 0x40) != 0 ? EmptyList.INSTANCE : roles, (mask & 0x80) != 0 ? null : updatedAt, (mask & 0x100) != 0 ? null : avatar);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BandMember)) {
            return false;
        }
        BandMember other = (BandMember) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a field
        // that is null on one side and set on the other makes the members differ.
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(customOrgName, other.customOrgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(orgAlias, other.orgAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(orgId, other.orgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(orgName, other.orgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(roles, other.roles)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatar, other.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer createdAt = this.createdAt;
        // 31-multiplier fold in field order with null contributing 0, consistent with equals;
        // BandMember() hashes to 961, since the empty roles list contributes 1 and is then
        // multiplied by 31 twice.
        int result = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
        String customOrgName = this.customOrgName;
        result = (result + (customOrgName == null ? 0 : customOrgName.hashCode())) * 31;
        Integer id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        String orgAlias = this.orgAlias;
        result = (result + (orgAlias == null ? 0 : orgAlias.hashCode())) * 31;
        Integer orgId = this.orgId;
        result = (result + (orgId == null ? 0 : orgId.hashCode())) * 31;
        String orgName = this.orgName;
        result = (result + (orgName == null ? 0 : orgName.hashCode())) * 31;
        result = (result + (roles == null ? 0 : roles.hashCode())) * 31;
        Integer updatedAt = this.updatedAt;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        ImageDataModel avatar = this.avatar;
        return result + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.create("BandMember(createdAt=").append(createdAt).append(", customOrgName=").append(customOrgName)
                .append(", id=").append(id).append(", orgAlias=").append(orgAlias).append(", orgId=").append(orgId)
                .append(", orgName=").append(orgName).append(", roles=").append(roles).append(", updatedAt=").append(updatedAt)
                .append(", avatar=").append(avatar).append(')').toString();
    }
}
