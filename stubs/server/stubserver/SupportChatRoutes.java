// Stand-in for the support chat's service: the website's chat settings over HTTP, and its relay socket (netty-socketio,
// websocket only, on its own port) that opens sessions and keeps their messages in the store's "support_sessions" and
// "support_messages"; an attachment is sent to an address the relay gives ("support_uploads") before its message.
package stubserver;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.Transport;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

public final class SupportChatRoutes {
    private static final ObjectMapper JSON = new ObjectMapper();

    private final Store store;
    private final SocketHub relay;
    private String bucket;

    /** The relay serves the first website of "support_websites" under its path ("/<website_id>"). */
    private SupportChatRoutes(Store store) {
        this.store = store;
        relay = new SocketHub("/" + store.all("support_websites").get(0).get("website_id").getAsString(), Transport.WEBSOCKET);
        relay.server.addEventListener("session:create", Object.class, (client, data, ack) -> create(client, json(data)));
        relay.server.addEventListener("session:join", Object.class, (client, data, ack) -> join(client, json(data)));
        relay.server.addEventListener("message:send", Object.class, (client, data, ack) -> send(client, json(data)));
        relay.server.addEventListener("session:set", Object.class, (client, data, ack) -> set(client, json(data)));
        relay.server.addEventListener("bucket:url:upload:generate", Object.class, (client, data, ack) -> generate(client, json(data)));
    }

    static SupportChatRoutes add(StubServer s) {
        s.route("GET", "/client/website/{website}/prelude", SupportChatRoutes::prelude);
        s.route("GET", "/client/website/{website}", SupportChatRoutes::settings);
        s.route("PUT", "/client/bucket/{upload}", SupportChatRoutes::receive);
        return new SupportChatRoutes(s.store);
    }

    /** The relay's address, for the app's "show4me.chat.relay" setting. */
    public String relayUrl() {
        return "http://127.0.0.1:" + relay.port;
    }

    /** Starts the relay; uploads go to the HTTP front on httpPort. */
    void start(int httpPort) {
        bucket = "http://127.0.0.1:" + httpPort + "/client/bucket/";
        relay.start();
    }

    void stop() {
        relay.stop();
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

    /** bucket:url:upload:generate: an upload of the joined session is noted and the client told where to send it. */
    private void generate(SocketIOClient client, JsonObject data) {
        String session = client.get("session");
        if (session == null) return;
        JsonObject upload = data.getAsJsonObject("file").deepCopy();
        upload.addProperty("session_id", session);
        String url = bucket + store.insert("support_uploads", upload).get("id").getAsInt();
        JsonObject out = new JsonObject(), urls = new JsonObject();
        urls.addProperty("signed", url);
        urls.addProperty("resource", url);
        out.add("id", data.get("id"));
        out.add("url", urls);
        client.sendEvent("bucket:url:upload:generated", map(out));
    }

    /** PUT /client/bucket/{upload}: the file of an upload the relay gave out; its size is kept. */
    static Object receive(Req r) throws IOException {
        JsonObject upload = r.store.find("support_uploads", Integer.parseInt(r.param("upload")));
        if (upload == null) throw new Fail(404, "Upload not found", "upload");
        upload.addProperty("size", r.exchange.getRequestBody().readAllBytes().length);
        return StubServer.ok();
    }

    /** message:send: a text or file message of the joined session is kept and sent back to the session's clients as "message:sent". */
    private void send(SocketIOClient client, JsonObject data) {
        String session = client.get("session");
        if (session == null || !"text".equals(data.get("type").getAsString()) && !"file".equals(data.get("type").getAsString())) return;
        JsonObject message = data.deepCopy();
        message.addProperty("session_id", session);
        message.addProperty("timestamp", System.currentTimeMillis());
        message.addProperty("read", false);
        store.insert("support_messages", message);
        relay.server.getRoomOperations(session).sendEvent("message:sent", map(message));
    }

    /** session:set: fields about the user and the joined session; "data" is merged and "events" added to what it holds. */
    private void set(SocketIOClient client, JsonObject data) {
        String id = client.get("session");
        JsonObject session = id == null ? null : store.findBy("support_sessions", "session_id", id);
        if (session == null) return;
        synchronized (store) {
            for (Map.Entry<String, JsonElement> field : data.entrySet()) {
                if (field.getKey().equals("data") || field.getKey().equals("events")) {
                    if (!session.has(field.getKey())) session.add(field.getKey(), field.getValue());
                    else if (field.getKey().equals("events")) session.getAsJsonArray("events").addAll(field.getValue().getAsJsonArray());
                    else field.getValue().getAsJsonObject().entrySet().forEach(e -> session.getAsJsonObject("data").add(e.getKey(), e.getValue()));
                } else {
                    session.add(field.getKey(), field.getValue());
                }
            }
        }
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
