/*
 * One-argument function type mapping a P1 value to R.
 */
package app.functions2;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
