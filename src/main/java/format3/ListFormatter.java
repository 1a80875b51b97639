// R8 outline of a data-class toString tail: sb.append(value).append(end).toString().
package format3;

/**
 * All eight methods are identical: each appends the value and then the closing character, and
 * returns the builder's whole text.
 */
public final class ListFormatter {
    private ListFormatter() {
    }

    /**
     * The builder is changed in place and keeps the appended text after the call, and a null value
     * is appended as the text null. Example: a builder holding Foo(x= with value 5 and end ')'
     * returns Foo(x=5).
     */
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendList(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendListAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendTo(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String format(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String formatList(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
