// R8 outline of a data-class toString tail: sb.append(value).append(end).toString().
package tostring;

/**
 * The three methods share one body: value (with null written as "null") and end go onto sb, and
 * sb's whole text is returned.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * For sb "User(age=", 5 and ')', the result is "User(age=5)".
     */
    public static String appendLast(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
