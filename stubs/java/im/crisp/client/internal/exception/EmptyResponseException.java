// Stand-in for the chat SDK's empty-answer error (im.crisp.client internals, not served): a settings request answered without a body.
package im.crisp.client.internal.exception;

public final class EmptyResponseException extends Exception {
    public EmptyResponseException(String message) {
        super(message);
    }
}
