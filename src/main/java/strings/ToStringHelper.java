// R8 outline of a data-class toString tail: sb.append(value).append(end).toString().
package strings;

/**
 * All three methods share one body. value goes through StringBuilder.append(Object), so null
 * becomes "null"; then end is appended and the full builder text is returned.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /**
     * Example: sb "Item(id=", value 3 and end ')' give "Item(id=3)".
     */
    public static String append(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendIntToString(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
