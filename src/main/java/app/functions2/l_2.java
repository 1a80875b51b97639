package app.functions2;

/** Kotlin's Function1 under its R8 name; the same interface as ep.l_2. */
public interface l_2<P1, R> extends ep.l_2<P1, R> {
}
