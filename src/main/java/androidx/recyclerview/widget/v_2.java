package androidx.recyclerview.widget;

/**
 * The shared tail of the data-class toString methods: appends the last boolean value and the
 * closing character, then builds the string.
 */
public final class v_2 {
    private v_2() {
    }

    public static String a(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
