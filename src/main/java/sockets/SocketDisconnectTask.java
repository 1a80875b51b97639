package sockets;

/**
 * Disconnects a socket off the main thread.
 */
public final class SocketDisconnectTask implements Runnable {
    public final Socket socket;

    public SocketDisconnectTask(Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        socket.disconnect();
    }
}
