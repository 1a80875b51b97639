// Stand-in for the Crisp SDK's chat session (im.crisp:crisp-sdk, not served): only the time it was opened.
package im.crisp.client.internal.data.model.entity;

public final class Session {
    private final long timestamp;

    public Session(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
