package app.model;

/**
 * Normalizes typed amounts so that Float.parseFloat accepts them.
 */
public final class NumberTextUtils {
    private NumberTextUtils() {
    }

    /**
     * A decimal comma becomes a dot: "12,5" gives "12.5".
     */
    public static String normalize(String text) {
        return text.replace(',', '.');
    }
}
