/*
 * Immutable value for one user row in search results, holding id, display name, image, type label,
 * owner type, client type and the verified and deleted flags. UserSearchMapper builds these from
 * Author records. equals and hashCode cover all eight fields, so two rows are equal only when
 * every field matches.
 */
package inbox;

import kotlin.jvm.internal.Intrinsics;

import app.model.ClientType;

import app.model.OwnerType;

public final class InboxUserSearchModel {
    public final int id;
    public final String name;
    public final String image;
    public final String typeName;
    public final OwnerType type;
    public final ClientType userType;
    public final boolean isVerified;
    public final boolean isDeleted;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InboxUserSearchModel)) {
            return false;
        } else {
            InboxUserSearchModel that = (InboxUserSearchModel) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.typeName, that.typeName)) {
                return false;
            } else if (this.type != that.type) {
                return false;
            } else if (this.userType != that.userType) {
                return false;
            } else if (this.isVerified != that.isVerified) {
                return false;
            } else {
                return this.isDeleted == that.isDeleted;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.id;
        int result = 31 * hash + this.name.hashCode();
        result = 31 * result + this.image.hashCode();
        result = 31 * result + this.typeName.hashCode();
        result = 31 * result + this.type.hashCode();
        // userType may be null and then contributes 0; name, image, typeName and type must be
        // non-null for hashing.
        result = 31 * result + (this.userType == null ? 0 : this.userType.hashCode());
        // Booleans contribute 1 for true and 0 for false, so two rows that differ only in
        // isDeleted have hashes exactly 1 apart.
        result = 31 * result + (this.isVerified ? 1 : 0);
        result = 31 * result + (this.isDeleted ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "InboxUserSearchModel(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", typeName=" + this.typeName + ", type=" + this.type + ", userType=" + this.userType + ", isVerified=" + this.isVerified + ", isDeleted=" + this.isDeleted + ')';
    }

    public InboxUserSearchModel(int id, String name, String image, String typeName, OwnerType type, ClientType userType, boolean isVerified, boolean isDeleted) {
        super();
        this.id = id;
        this.name = name;
        this.image = image;
        this.typeName = typeName;
        this.type = type;
        this.userType = userType;
        this.isVerified = isVerified;
        this.isDeleted = isDeleted;
    }
}
