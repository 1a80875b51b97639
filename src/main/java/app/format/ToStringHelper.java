// R8 outline of a data-class toString tail: sb.append(value).append(end).toString().
package app.format;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
