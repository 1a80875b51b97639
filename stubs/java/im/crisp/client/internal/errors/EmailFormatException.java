// Stand-in for the chat SDK's invalid e-mail error (im.crisp.client internals, not served).
package im.crisp.client.internal.errors;

public final class EmailFormatException extends Exception {
    public EmailFormatException(String message) {
        super(message);
    }
}
