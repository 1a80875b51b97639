// R8 outline of a data-class hashCode step: (hash + value.hashCode()) * factor.
package format3;

/**
 * All eight methods compute the same value, so any one of them can replace another without
 * changing a hash.
 */
public final class HashHelper {
    private HashHelper() {
    }

    /**
     * Example: hash 0, value "a" (hashCode 97) and factor 31 give (0 + 97) * 31 = 3007. Int
     * arithmetic wraps on overflow, and a null value throws NullPointerException.
     */
    public static int accumulate(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineString(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int hashString(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
