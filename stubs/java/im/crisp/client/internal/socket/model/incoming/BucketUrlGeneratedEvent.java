// Stand-in for the chat SDK's "bucket:url:upload:generated" socket event (im.crisp.client internals, not served): the
// addresses the relay gives an upload asked for under an id, one to send the file to and one it is read from afterwards.
package im.crisp.client.internal.socket.model.incoming;

import im.crisp.client.internal.socket.model.SocketEvent;

public final class BucketUrlGeneratedEvent extends SocketEvent {
    private String id;
    private Url url;

    public BucketUrlGeneratedEvent() {
        super("bucket:url:upload:generated");
    }

    public String getId() {
        return id;
    }

    public String getSignedUrl() {
        return url.signed;
    }

    public String getResourceUrl() {
        return url.resource;
    }

    private static final class Url {
        private String signed;
        private String resource;
    }
}
