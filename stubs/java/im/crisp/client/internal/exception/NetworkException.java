// Stand-in for the Crisp SDK's network exception (im.crisp:crisp-sdk, not served): an HTTP status, a named failure or the transport's error.
package im.crisp.client.internal.exception;

public class NetworkException extends Exception {

    public NetworkException(int code) {
        super("HTTP " + code);
    }

    public NetworkException(String reason) {
        super(reason);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
