// R8 outline of a data-class toString tail: sb.append(value).append(end).toString().
package app.utils;

public final class ListFormatter {
    private ListFormatter() {
    }

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
