// R8 outline of a data-class toString head: new StringBuilder(text).
package builders;

/**
 * All nine methods do the same thing: each returns a new StringBuilder that starts out holding
 * text, so callers never share a builder. A null text makes the StringBuilder(String) constructor
 * throw NullPointerException.
 */
public final class StringBuilders {
    /**
     * Private, so only the static methods are used.
     */
    private StringBuilders() {
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder fromString(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder withText(String text) {
        return new StringBuilder(text);
    }
}
