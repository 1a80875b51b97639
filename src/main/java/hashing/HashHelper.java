// R8 outline of a data-class hashCode step: (hash + value.hashCode()) * factor.
package hashing;

public final class HashHelper {
    private HashHelper() {
    }

    public static int accumulate(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
