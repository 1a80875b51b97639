// Stand-in for the chat SDK's text content (im.crisp.client internals, not served): the text of a text message.
package im.crisp.client.internal.model.content;

public final class TextContent extends MessageContent {
    private final String text;

    public TextContent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
