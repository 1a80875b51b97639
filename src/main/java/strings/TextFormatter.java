// R8 outline of a data-class toString tail: sb.append(value).append(end).toString().
package strings;

/**
 * Both methods append value and then end to the caller's builder and return its whole text. The
 * builder keeps those additions.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String appendTextAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String format(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
