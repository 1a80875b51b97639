package app.functions2;

/** Kotlin's Function0 under its R8 name; the same interface as ep.a_2. */
public interface a_2<R> extends ep.a_2<R> {
}
