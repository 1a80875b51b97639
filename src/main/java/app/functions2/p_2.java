package app.functions2;

/** Kotlin's Function2 under its R8 name; the same interface as ep.p_2. */
public interface p_2<P1, P2, R> extends ep.p_2<P1, P2, R> {
}
