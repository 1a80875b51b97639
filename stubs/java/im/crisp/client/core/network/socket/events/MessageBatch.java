// Stand-in for the Crisp SDK's outgoing message batch event (im.crisp:crisp-sdk, not served): only its batch type, whose value starts a request tag.
package im.crisp.client.core.network.socket.events;

public class MessageBatch {

    protected MessageBatch() {
    }

    public enum BatchType {
        MESSAGE("message");

        private final String value;

        BatchType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
