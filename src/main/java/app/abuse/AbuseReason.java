/*
 * Immutable value holding an abuse reason's id, name and description flag; equals, hashCode and
 * toString all use these three fields in the same order.
 */
package app.abuse;

import builders.StringBuilders;

import format3.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AbuseReason {
    public final int id;
    public final String name;
    public final boolean withDescription;

    public AbuseReason(int id, String name, boolean withDescription) {
        this.id = id;
        this.name = name;
        this.withDescription = withDescription;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbuseReason)) {
            return false;
        }
        AbuseReason abuseReason = (AbuseReason) obj;
        if (this.id != abuseReason.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null names as equal, so a null name does not throw here.
        if (!Intrinsics.areEqual(this.name, abuseReason.name)) {
            return false;
        }
        if (this.withDescription != abuseReason.withDescription) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts as id times 31 (id 3 gives 93), HashHelper.combine folds the name into
        // it, and the last step adds 1 only when withDescription is true.
        int i = this.id * 31;
        int m = HashHelper.combine(this.name, i, 31);
        int z = this.withDescription ? 1 : 0;
        return m + (z != 0 ? 1 : z);
    }

    @Override
    public String toString() {
        // For example, this yields AbuseReason(id=3, name=Spam, withDescription=true).
        StringBuilder create = StringBuilders.create("AbuseReason(id=");
        create.append(this.id);
        create.append(", name=");
        create.append(this.name);
        create.append(", withDescription=");
        create.append(this.withDescription);
        create.append(')');
        return create.toString();
    }
}
