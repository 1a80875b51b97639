/*
 * Pairs an int id with a required name; two instances are equal only when both fields match.
 */
package app.feed3;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifiedName {

    public final int id;

    public final String name;

    public IdentifiedName(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentifiedName)) {
            return false;
        }
        IdentifiedName that = (IdentifiedName) other;
        return this.id == that.id
                && Intrinsics.areEqual(this.name, that.name);
    }

    public int hashCode() {
        // For example, id 2 and name "a" give 2*31+97 = 159. Two ids that differ by one, with the
        // same name, give hashes that differ by 31.
        return (this.id * 31) + this.name.hashCode();
    }

    public String toString() {
        return("IdentifiedName(id=" + this.id + ", name=")
        +this.name + ')';
    }
}
