/*
 * Appends str and then c to the builder, so a null str becomes the text null, and returns the
 * builder's full contents.
 */
package app.lifecycle;

public final class TextAppender {
    public static final String appendToString(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append((Object) str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }
}
