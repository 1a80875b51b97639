package app.lang;

/**
 * The app's empty result: the data of a successful Response that carries nothing.
 */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
