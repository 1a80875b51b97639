// Stand-in for the support chat's service: the website's chat settings over HTTP, and its relay socket (netty-socketio,
// websocket only, on its own port) that opens sessions and keeps their messages in the store's "support_sessions" and
// "support_messages".
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

public final class SupportChatRoutes {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final Store store;
    private final SocketIOServer relay;
    private final int port;
    private boolean started;

    /** The relay serves the first website of "support_websites" under its path ("/<website_id>"). */
    private SupportChatRoutes(Store store) {
        this.store = store;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setContext("/" + store.all("support_websites").get(0).get("website_id").getAsString());
        config.setTransports(Transport.WEBSOCKET);
        relay = new SocketIOServer(config);
        relay.addEventListener("session:create", Object.class, (client, data, ack) -> create(client, json(data)));
        relay.addEventListener("session:join", Object.class, (client, data, ack) -> join(client, json(data)));
        relay.addEventListener("message:send", Object.class, (client, data, ack) -> send(client, json(data)));
    }

    static SupportChatRoutes add(StubServer s) {
        s.route("GET", "/client/website/{website}/prelude", SupportChatRoutes::prelude);
        s.route("GET", "/client/website/{website}", SupportChatRoutes::settings);
        return new SupportChatRoutes(s.store);
    }

    /** The relay's address, for the app's "show4me.chat.relay" setting. */
    public String relayUrl() {
        return "http://127.0.0.1:" + port;
    }

    void start() {
        relay.start();
        started = true;
    }

    void stop() {
        if (started) relay.stop();
        started = false;
    }

    private static JsonObject website(Req r) {
        JsonObject row = r.store.findBy("support_websites", "website_id", r.param("website"));
        if (row == null) throw new Fail(404, "Website not found", "website");
        return row;
    }

    /** GET /client/website/{website}/prelude/: whether the chat is on and when its settings last changed. */
    static Object prelude(Req r) {
        JsonObject row = website(r), out = new JsonObject();
        out.add("enabled", row.get("enabled"));
        out.add("last_modified", row.get("last_modified"));
        return out;
    }

    /** GET /client/website/{website}/: the website's chat settings. */
    static Object settings(Req r) {
        JsonObject out = new JsonObject();
        out.add("website", website(r).get("name"));
        return out;
    }

    /** session:create: a new session (under the asked id when one is given), answered by "session:created". */
    private void create(SocketIOClient client, JsonObject data) {
        JsonElement asked = data.get("session_id");
        JsonObject session = new JsonObject();
        session.addProperty("session_id", asked == null || asked.isJsonNull() ? "session_" + UUID.randomUUID() : asked.getAsString());
        session.addProperty("timestamp", System.currentTimeMillis());
        store.insert("support_sessions", session);
        client.sendEvent("session:created", map(session));
    }

    /** session:join: the client follows the session and gets it with its messages; an unknown one is "invalid_session". */
    private void join(SocketIOClient client, JsonObject data) {
        JsonObject session = store.findBy("support_sessions", "session_id", data.get("session_id").getAsString());
        JsonObject out = new JsonObject();
        if (session == null) {
            out.addProperty("error", "invalid_session");
            client.sendEvent("session:error", map(out));
            return;
        }
        String id = session.get("session_id").getAsString();
        client.set("session", id);
        client.joinRoom(id);
        JsonArray messages = new JsonArray();
        for (JsonObject message : store.all("support_messages")) {
            if (message.get("session_id").getAsString().equals(id)) messages.add(message);
        }
        out.addProperty("session_id", id);
        out.add("timestamp", session.get("timestamp"));
        out.add("messages", messages);
        client.sendEvent("session:joined", map(out));
    }

    /** message:send: a text message of the joined session is kept and sent back to the session's clients as "message:sent". */
    private void send(SocketIOClient client, JsonObject data) {
        String session = client.get("session");
        if (session == null || !"text".equals(data.get("type").getAsString())) return;
        JsonObject message = data.deepCopy();
        message.addProperty("session_id", session);
        message.addProperty("timestamp", System.currentTimeMillis());
        message.addProperty("read", false);
        store.insert("support_messages", message);
        relay.getRoomOperations(session).sendEvent("message:sent", map(message));
    }

    private static JsonObject json(Object data) {
        return StubServer.GSON.toJsonTree(data).getAsJsonObject();
    }

    /** The JSON as the map the socket writes, whole numbers kept whole. */
    private static Map<?, ?> map(JsonObject json) {
        try {
            return JSON.readValue(json.toString(), Map.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
