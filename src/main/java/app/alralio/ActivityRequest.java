/*
 * Holds one activity as an id and a name, which Gson maps to the JSON keys "id" and "name", and
 * gives it value equality, hashing and a readable string. The class has no constructor or setter
 * for the fields, so they get their values only by reflection, as Gson does.
 */
package app.alralio;

import checks.Checks;
import com.google.gson.annotations.SerializedName;

public final class ActivityRequest {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityRequest)) return false;

        ActivityRequest that = (ActivityRequest) other;

        if (this.id != that.id) return false;
        return Checks.areEqual(this.name, that.name);

    }

    @Override
    public int hashCode() {
        // The hash folds in id, then name, with multiplier 31. For example, id 2 and name "a"
        // (hash 97) give 31*2+97 = 159. name is dereferenced directly, so it must be non-null
        // before hashing.
        int result = this.id;
        result = 31 * result + this.name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActivityRequest(");
        builder.append("id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
