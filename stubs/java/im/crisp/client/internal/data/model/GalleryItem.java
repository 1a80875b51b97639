// Stand-in for the chat SDK's gallery item (im.crisp.client internals, not served): an image of the chat's gallery, by its address.
package im.crisp.client.internal.data.model;

public final class GalleryItem {
    private final String url;

    public GalleryItem(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
