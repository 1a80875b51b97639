// Stand-in for the Crisp SDK's chat message model (im.crisp:crisp-sdk, not served): only the message origin that the SDK's serialization reads and writes.
package im.crisp.client.internal.model;

public final class ChatMessage {

    private ChatMessage() {
    }

    /** Where a message was sent from ("chat", "email", "urn:..."), written as a bare string. */
    public static final class Origin {
        private final String value;

        public Origin(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
