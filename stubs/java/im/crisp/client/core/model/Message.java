// Stand-in for the Crisp SDK's stored message (im.crisp:crisp-sdk, not served): only its id, which ClientUtils checks.
package im.crisp.client.core.model;

public final class Message {
    private final long id;

    public Message(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
