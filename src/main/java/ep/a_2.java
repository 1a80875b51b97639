package ep;

/** Kotlin's Function0 under its R8 name: f is invoke. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R f();

    @Override
    default R invoke() {
        return f();
    }
}
