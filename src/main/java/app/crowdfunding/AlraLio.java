/*
 * Holds an id, name, avatar and type, each of which may be null, with value-based equals, hashCode
 * and toString over all four. avatar is the only non-final field, so it can be reassigned after
 * construction. Reassigning it changes both equality and the hash, so an instance must not be
 * changed while it sits in a hash-based collection.
 */
package app.crowdfunding;

import app.content.model.StringAppender;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilders;

import format3.HashHelper;

public final class AlraLio {
    public final Integer id;
    public final String name;
    public String avatar;
    public final Integer type;

    public AlraLio(Integer id, String name, String str, Integer num) {
        this.id = id;
        this.name = name;
        this.avatar = str;
        this.type = num;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlraLio)) {
            return false;
        }
        AlraLio other = (AlraLio) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null id, avatar or type adds 0. For example, id 5 starts the value at 5 * 31 = 155
        // before name is folded in through HashHelper.combine.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = HashHelper.combine(this.name, result, 31);
        result = (result + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31;
        return result + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringAppender.appendIntAndChar(StringBuilders.of("AlraLio(id=").append(this.id).append(", name=")
                .append(this.name).append(", avatar=").append(this.avatar).append(", type="), this.type, ')');
    }
}
