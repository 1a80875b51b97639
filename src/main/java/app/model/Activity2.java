/*
 * Immutable pair of an id and a non-null name, with value equality over both; its text form begins
 * with "Activity(id=".
 */
package app.model;

import text.TextFormatter;

import builders.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Activity2 {

    public final int id;

    public final String name;

    public Activity2(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Activity2)) {
            return false;
        }
        Activity2 activity = (Activity2) obj;
        if (this.id != activity.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, activity.name);
    }

    public int hashCode() {
        // id*31 plus the name's hash; e.g. id 2 with an empty name gives 62.
        int i = this.id * 31;
        return this.name.hashCode() + i;
    }

    public String toString() {
        return TextFormatter.finish(StringBuilders.create("Activity(id=").append(this.id).append(", name="), this.name, ')');
    }
}
