/*
 * Holds one role entry of three nullable values and serves as the element type of member role
 * lists. Equality, hashing and text form cover data, id and type in that order.
 */
package app.band;

import app.lifecycle.TextAppender;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

public final class Role {

    public final String data;

    public final Integer id;

    public final String type;

    // Default-argument constructor: fields whose bit is set in mask get their default values, the others stay null.
    public Role(String data, Integer id, String type, int mask) {
        // Bit 1 maps to data, 2 to id and 4 to type, so the mask 7 passed by Role() yields data
        // "", id 0 and type "".
        Integer idValue = (mask & 2) != 0 ? Integer.valueOf(0) : null;
        String dataValue = (mask & 1) != 0 ? "" : null;
        String typeValue = (mask & 4) != 0 ? "" : null;
        this.data = dataValue;
        this.id = idValue;
        this.type = typeValue;
    }

    public Role() {
        this(null, null, null, 7);
    }

    public Role(String data, Integer id, String type) {
        this.data = data;
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Role)) {
            return false;
        }
        Role other = (Role) obj;
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String data = this.data;
        // Nulls contribute 0 to the 31-based fold; Role() hashes to 0 because "" and the Integer 0
        // both hash to 0.
        int result = (data == null ? 0 : data.hashCode()) * 31;
        Integer id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The builder holds the text up to "type=", and TextAppender.appendToString receives the
        // type value and the closing parenthesis to finish it.
        return TextAppender.appendToString(StringBuilders.create("Role(data=").append(data).append(", id=").append(id).append(", type="), type, ')');
    }
}
