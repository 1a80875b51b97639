/*
 * Immutable pair of an id and a name, equal only when both match.
 */
package app.feed3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.kotlin.internal.Checks;

public final class NamedEntity {
    public final int id;
    @NotNull public final String name;

    public NamedEntity(int id, @NotNull String name) {
        Checks.checkParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedEntity)) return false;
        NamedEntity that = (NamedEntity) other;
        if (this.id != that.id) return false;
        if (!Checks.isEqual(this.name, that.name)) return false;
        return true;
    }

    /**
     * Example: id 3 and name "a" (hash 97) give 3 * 31 + 97 = 190.
     */
    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.name.hashCode();
        return result;
    }

    /**
     * Prints only the name, so entities with different ids but the same name show the same text
     * while still comparing unequal.
     */
    @NotNull public String toString() {
        return this.name;
    }
}
