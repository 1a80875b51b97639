// R8 outline of a data-class toString tail: sb.append(value).append(end).toString().
package androidx.recyclerview.widget;

public final class TextWrapper {
    private TextWrapper() {
    }

    public static String wrap(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
