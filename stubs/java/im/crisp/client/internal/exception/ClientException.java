// Stand-in for the Crisp SDK's client exception (im.crisp:crisp-sdk, not served): a failure of the SDK's own setup, such as an invalid website id.
package im.crisp.client.internal.exception;

public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
