// Stand-in for the chat SDK's outgoing message batch (im.crisp.client internals, not served): its batch type (the BatchType of the event of that name).
package im.crisp.client.internal.network.events.outbound;

public final class MessageBatch extends im.crisp.client.core.network.socket.events.MessageBatch {
    private BatchType type;

    public BatchType getType() {
        return type;
    }
}
