/*
 * Value type without fields whose instances all count as equal: equals accepts any Plurals,
 * hashCode is the constant 0 and the text form always reports one and other as null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Plurals {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plurals)) {
            return false;
        }
        if (Intrinsics.areEqual((Object) null, (Object) null)) {
            return Intrinsics.areEqual((Object) null, (Object) null);
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "Plurals(one=null, other=null)";
    }
}
