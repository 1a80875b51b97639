// R8 outline of a message's tail: builder.append(value).append(text).toString().
package textformat;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(StringBuilder builder, Object value, String text) {
        return builder.append(value).append(text).toString();
    }
}
