// R8 outline of a data-class hashCode step: (hash + (value == null ? 0 : value.hashCode())) * factor.
package app.utils;

public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
