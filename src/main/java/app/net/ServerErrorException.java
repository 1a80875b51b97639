package app.net;

import java.io.IOException;

/**
 * The server failed to answer a request (5xx); request helpers report it with code 1026.
 */
public final class ServerErrorException extends IOException {

    public ServerErrorException(String message) {
        super(message);
    }
}
