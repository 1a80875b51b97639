// Stand-in for the chat SDK's file content (im.crisp.client internals, not served): an attached file's name, address and type.
package im.crisp.client.internal.model.content;

public final class FileContent extends MessageContent {
    private final String name;
    private final String url;
    private final String type;

    public FileContent(String name, String url, String type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public String getName() {
        return name;
    }
}
