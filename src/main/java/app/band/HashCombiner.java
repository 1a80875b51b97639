/*
 * Adds initial to a list's hash, then multiplies by multiplier.
 */
package app.band;

import java.util.List;

public final class HashCombiner {
    public static int combineHash(List list, int initial, int multiplier) {
        return (list.hashCode() + initial) * multiplier;
    }
}
