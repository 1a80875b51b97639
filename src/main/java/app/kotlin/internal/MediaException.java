package app.kotlin.internal;

/**
 * Media error with an optional cause; the error code is not stored.
 */
public final class MediaException extends Exception {
    /**
     * The error code is dropped; message and cause are both null.
     */
    public MediaException(int error) {

    }

    public MediaException(int error, Exception cause) {
        super(cause);
    }
}
