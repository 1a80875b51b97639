/*
 * Appends a number and a character, returning the builder's full contents.
 */
package app.content.model;

public final class StringAppender {
    public static String appendIntAndChar(StringBuilder builder, Integer i, char c) {
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }
}
