/*
 * Gender entry with a primitive id and a required name, and both fields take part in equality,
 * hashing and text output.
 */
package app.catalog;

import builders.StringBuilders;
import checks.ObjectChecks;
import tostring.ToStringHelper;

public final class Gender {

    public final int id;

    public final String name;

    public Gender(int id, String name) {
        ObjectChecks.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Gender)) return false;
        Gender gender = (Gender) o;
        if (this.id != gender.id) return false;
        if (!ObjectChecks.areEqual(this.name, gender.name)) return false;
        return true;
    }

    /**
     * The name hash is used without a null test because the constructor passes name through
     * checkParameterNotNull; id 1 with name "a" gives 31 + 97 = 128.
     */
    @Override
    public int hashCode() {
        int i = this.id * 31;
        return this.name.hashCode() + i;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendLast(StringBuilders.create("Gender(id=").append(this.id).append(", name="), this.name, ')');
    }
}
