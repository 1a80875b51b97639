package sockets;

import app.event.EventBus;

/**
 * The socket.io client socket (io.socket.client.Socket) seen as the app's EventBus: listeners are set on this bus.
 */
public final class Socket extends EventBus {
    public final io.socket.client.Socket socket;

    public Socket(io.socket.client.Socket socket) {
        this.socket = socket;
    }

    public void disconnect() {
        socket.disconnect();
    }
}
