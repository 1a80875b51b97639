package app.functions2;

/** Called with the adapter item that was clicked. */
public interface ItemListener extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}
