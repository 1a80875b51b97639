/*
 * Holds a user entry as carried in SearchResult: an id, optional name parts, caption and avatar, a
 * required client type and a verification flag, compared, hashed and printed over all seven
 * fields.
 */
package app.model2;

import app.feed3.Image;
import app.model.ClientType;
import kotlin.jvm.internal.Intrinsics;

public final class User {
    public final int id;
    public final String firstName;
    public final String lastName;
    public final String caption;
    public final ClientType type;
    public final boolean isVerified;
    public final Image avatar;

    public User(int id, String firstName, String lastName, String caption, ClientType type, boolean isVerified,
            Image avatar) {
        // type is the only argument checked for null. The other references may be null, and the
        // equality and hash code allow for that.
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.caption = caption;
        this.type = type;
        this.isVerified = isVerified;
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User other = (User) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(caption, other.caption)) {
            return false;
        }
        // Enum constants are compared by identity, which gives the same result as equals for
        // enums.
        if (type != other.type) {
            return false;
        }
        if (isVerified != other.isVerified) {
            return false;
        }
        return Intrinsics.areEqual(avatar, other.avatar);
    }

    @Override
    public int hashCode() {
        // The int id seeds the hash directly; nullable fields add 0 when null, and isVerified adds
        // 1 or 0. For example, id 2 with all three name and caption fields null gives 2, 62, 1922,
        // 59582 before type's hash is mixed in.
        int result = id;
        result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        result = 31 * result + (caption == null ? 0 : caption.hashCode());
        result = 31 * result + type.hashCode();
        result = 31 * result + (isVerified ? 1 : 0);
        result = 31 * result + (avatar == null ? 0 : avatar.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("User(id=").append(id).append(", firstName=").append(firstName).append(", lastName=")
                .append(lastName).append(", caption=").append(caption).append(", type=").append(type)
                .append(", isVerified=").append(isVerified).append(", avatar=").append(avatar).append(')').toString();
    }
}
