// Stand-in for the chat SDK's animation (im.crisp.client.internal.data.model, not served): an animated picture the chat
// offers, at its address.
package im.crisp.client.internal.data.model;

public final class GifMessage {
    private final String url;

    public GifMessage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
