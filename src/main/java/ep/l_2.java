package ep;

/** Kotlin's Function1 under its R8 name: d is invoke. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R d(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return d(p1);
    }
}
