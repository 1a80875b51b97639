/*
 * Immutable city record holding a nullable id and a nullable name, with equality, hashing and text
 * output all built from those two fields in that order.
 */
package app.catalog;

import builders.StringBuilders;
import checks.ObjectChecks;
import app.lifecycle.TextAppender;

public final class City {

    public final Integer id;

    public final String name;

    public City(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof City)) return false;
        City city = (City) o;
        if (!ObjectChecks.areEqual(id, city.id)) return false;
        if (!ObjectChecks.areEqual(name, city.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Integer id = this.id;
        // Either field may be null and then contributes 0; the id hash is multiplied by 31 before
        // the name hash is added, so id 2 with no name gives 62.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return TextAppender.appendToString(StringBuilders.create("City(id=").append(id).append(", name="), name, ')');
    }
}
