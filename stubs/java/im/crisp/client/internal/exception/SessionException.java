// Stand-in for the Crisp SDK's session exception (im.crisp:crisp-sdk, not served): a call that needs a chat session made without one.
package im.crisp.client.internal.exception;

public class SessionException extends Exception {

    public SessionException(String reason) {
        super(reason);
    }
}
