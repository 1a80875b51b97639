package app.functions2;

/** Kotlin's Function1 under the name the code uses. */
public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
