// R8 outline of a data-class toString tail: sb.append(value).append(end).toString().
package androidx.recyclerview.widget;

public final class BooleanFormatter {
    private BooleanFormatter() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
