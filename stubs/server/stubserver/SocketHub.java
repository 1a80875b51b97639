// Stand-in for the app's backend: its socket.io server (netty-socketio), reached through the stub server's own port.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One socket.io server for every part: a client joins one room per query parameter of its connection ("my_id=1"; an
 * event's connection only "event_id=2"),
 * events go to a room by name, and events that clients send reach the handler registered under their name.
 * The app's socket URL is the backend's own address, so the stub server hands /socket.io/ requests on to it
 * (long polling; the server offers no upgrade).
 */
public final class SocketHub {

    /** An event a client sent: the query of its connection and the event's data. */
    public interface Handler {
        void handle(Map<String, List<String>> query, JsonElement data);
    }

    final SocketIOServer server;
    final int port;
    private boolean started;

    /** A server for a free port of 127.0.0.1; it listens once start() is called. */
    SocketHub() {
        this("/socket.io", Transport.POLLING);
    }

    /** A server under another path or transport (the support chat's relay). */
    SocketHub(String context, Transport transport) {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setContext(context);
        config.setTransports(transport);
        server = new SocketIOServer(config);
        // A connection of one event (event_id, a stream's live chat) joins that room alone: the user's own events go
        // to the user's other connection.
        server.addConnectListener(client -> client.getHandshakeData().getUrlParams().forEach((name, values) -> {
            if (name.equals("event_id") || !client.getHandshakeData().getUrlParams().containsKey("event_id")) {
                values.forEach(value -> client.joinRoom(name + "=" + value));
            }
        }));
    }

    void start() {
        server.start();
        started = true;
    }

    void stop() {
        if (started) server.stop();
        started = false;
    }

    /** Sends the event to every client in the room (e.g. "my_id=1"); the data goes as a JSON value. */
    public void emit(String room, String event, JsonElement data) {
        if (started) server.getRoomOperations(room).sendEvent(event, StubServer.GSON.fromJson(data, Object.class));
    }

    /** The sessions (engine.io sid) of the clients connected in the room (e.g. "event_id=2"). */
    public Set<String> clients(String room) {
        Set<String> sessions = new HashSet<>();
        if (started) server.getRoomOperations(room).getClients().forEach(client -> sessions.add(client.getSessionId().toString()));
        return sessions;
    }

    /** Registers the handler of the event that clients send; "connect" is each client's connection (no data). */
    public void on(String event, Handler handler) {
        if (event.equals("connect")) server.addConnectListener(client -> handler.handle(client.getHandshakeData().getUrlParams(), null));
        else server.addEventListener(event, Object.class, (client, data, ack) ->
                handler.handle(client.getHandshakeData().getUrlParams(), StubServer.GSON.toJsonTree(data)));
    }

    /** Hands one HTTP request of the socket.io path on to the socket server and its answer back. */
    void forward(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        URL url = new URL("http://127.0.0.1:" + port + exchange.getRequestURI().getRawPath() + (query == null ? "" : "?" + query));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(exchange.getRequestMethod());
        exchange.getRequestHeaders().forEach((name, values) -> {
            if (name != null && !name.equalsIgnoreCase("Content-Length")) values.forEach(v -> connection.addRequestProperty(name, v));
        });
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] answer = in == null ? new byte[0] : in.readAllBytes();
        connection.getHeaderFields().forEach((name, values) -> {
            if (name != null && !name.equalsIgnoreCase("Content-Length") && !name.equalsIgnoreCase("Transfer-Encoding")
                    && !name.equalsIgnoreCase("Connection")) exchange.getResponseHeaders().put(name, values);
        });
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
