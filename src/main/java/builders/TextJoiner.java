// R8 outline of a string concatenation: first + separator + second.
package builders;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
