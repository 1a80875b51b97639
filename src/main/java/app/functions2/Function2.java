/*
 * Two-argument function type combining P1 and P2 into R.
 */
package app.functions2;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
