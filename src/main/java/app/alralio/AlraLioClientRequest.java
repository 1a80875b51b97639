/*
 * Describes a client record read from JSON: an alias, avatar image data, an id, a name and an
 * ArtistType read from the "org_type_id" key. equals compares all five fields, hashCode folds them
 * in with multiplier 31, and toString prints them. All three walk the fields in the same
 * declaration order.
 */
package app.alralio;

import api.response.ImageDataResponse;
import app.model.ArtistType;
import checks.Checks;
import com.google.gson.annotations.SerializedName;

public final class AlraLioClientRequest {

    @SerializedName("alias")
    private String alias;

    @SerializedName("avatar")
    private ImageDataResponse avatar;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("org_type_id")
    private ArtistType orgTypeId;

    public final String getAlias() {
        return this.alias;
    }

    public final ImageDataResponse getAvatar() {
        return this.avatar;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final ArtistType getOrgTypeId() {
        return this.orgTypeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlraLioClientRequest)) return false;

        AlraLioClientRequest that = (AlraLioClientRequest) other;

        if (!Checks.areEqual(this.alias, that.alias)) return false;
        if (!Checks.areEqual(this.avatar, that.avatar)) return false;
        if (this.id != that.id) return false;
        if (!Checks.areEqual(this.name, that.name)) return false;
        // Unlike the other fields, orgTypeId is compared by reference with == rather than through
        // Checks.areEqual.
        return this.orgTypeId == that.orgTypeId;

    }

    @Override
    public int hashCode() {
        // Every reference field is dereferenced here with no null branch. So alias, avatar, name
        // and orgTypeId must all be non-null before an instance is hashed, whether it is hashed
        // directly or through a ClientRequest that contains it.
        int result = this.alias.hashCode();
        result = 31 * result + this.avatar.hashCode();
        result = 31 * result + this.id;
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.orgTypeId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AlraLioClientRequest(");
        builder.append("alias=");
        builder.append(this.alias);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", orgTypeId=");
        builder.append(this.orgTypeId);
        builder.append(')');
        return builder.toString();
    }
}
