/*
 * Zero-argument function type returning R, extending Kotlin's Function.
 */
package app.functions2;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
