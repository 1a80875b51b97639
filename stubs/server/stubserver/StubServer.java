// Stand-in for the app's backend (its sso, bpe, localise, mobile and payment hosts): a small HTTP server answering from in-memory data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    /** The REST routes lie under this path; a route pattern that starts with "/" is taken from the root. */
    public static final String API = "/rest-api/v1/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        /** Returns a JsonElement (sent as JSON) or a String (sent as HTML); throws Fail for an error answer. */
        Object handle(Req request) throws Exception;
    }

    /** An error answer: HTTP status, message and the request field it concerns (may be null). */
    public static final class Fail extends RuntimeException {
        final int status;
        final String field;

        public Fail(int status, String message, String field) {
            super(message);
            this.status = status;
            this.field = field;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String[] parts, Handler handler) {
            this.method = method;
            this.parts = parts;
            this.handler = handler;
        }
    }

    public final Store store;
    public final SocketHub sockets = new SocketHub();
    public final SupportChatRoutes supportChat;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public StubServer() {
        store = Store.load();
        AccountRoutes.add(this);
        TranslationRoutes.add(this);
        FeedRoutes.add(this);
        CommentRoutes.add(this);
        DiscoveryRoutes.add(this);
        CrowdfundingRoutes.add(this);
        LibraryRoutes.add(this);
        ProfileRoutes.add(this);
        AlbumRoutes.add(this);
        ClubRoutes.add(this);
        InboxRoutes.add(this);
        NotificationRoutes.add(this);
        ReportRoutes.add(this);
        DocumentRoutes.add(this);
        supportChat = SupportChatRoutes.add(this);
    }

    /** Adds one route: method, path pattern with {name} segments (under /rest-api/v1/ unless it starts with "/"), handler. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, (pattern.startsWith("/") ? pattern : API + pattern).split("/"), handler));
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/socket.io/", sockets::forward);
        // Long polls of the socket wait on their own threads.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        sockets.start();
        supportChat.start(server.getAddress().getPort());
        server.start();
        int bound = server.getAddress().getPort();
        System.out.println("stub server on http://127.0.0.1:" + bound);
        return bound;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
        sockets.stop();
        supportChat.stop();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8089);
        new StubServer().start(port);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object out;
        try {
            out = dispatch(exchange);
        } catch (Fail f) {
            status = f.status;
            out = error(f.status, f.getMessage(), f.field);
        } catch (Exception e) {
            status = 500;
            out = error(500, String.valueOf(e), null);
        }
        boolean html = out instanceof String, pdf = out instanceof byte[];
        byte[] bytes = pdf ? (byte[]) out : (html ? (String) out : GSON.toJson((JsonElement) out)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", pdf ? "application/pdf" : (html ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws Exception {
        String[] path = exchange.getRequestURI().getPath().split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.parts, path);
            if (params == null) continue;
            pathKnown = true;
            if (route.method.equals(exchange.getRequestMethod())) return route.handler.handle(new Req(this, exchange, params));
        }
        throw pathKnown ? new Fail(405, "Method not allowed", null) : new Fail(404, "Not found", null);
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
            else if (!pattern[i].equals(path[i])) return null;
        }
        return params;
    }

    /** {"code": 200, "status": "success"}, the app's BaseResponse. */
    public static JsonObject ok() {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("status", "success");
        return envelope;
    }

    /** The app's DataResponse: BaseResponse plus "data". */
    public static JsonObject data(JsonElement data) {
        JsonObject envelope = ok();
        envelope.add("data", data);
        return envelope;
    }

    /** The app's error body (app.models.ErrorResponse): code, status, message, errors [{field, message}]. */
    static JsonObject error(int status, String message, String field) {
        JsonObject body = new JsonObject();
        body.addProperty("code", status);
        body.addProperty("status", "error");
        body.addProperty("message", message);
        JsonArray errors = new JsonArray();
        if (field != null) {
            JsonObject item = new JsonObject();
            item.addProperty("field", field);
            item.addProperty("message", message);
            errors.add(item);
        }
        body.add("errors", errors);
        return body;
    }

    /** One request: path parameters, query, headers, body and the caller's token. */
    public static final class Req {
        public final StubServer server;
        public final Store store;
        public final HttpExchange exchange;
        public final Map<String, String> params;
        private final Map<String, List<String>> query = new HashMap<>();
        private JsonObject json;

        Req(StubServer server, HttpExchange exchange, Map<String, String> params) {
            this.server = server;
            this.store = server.store;
            this.exchange = exchange;
            this.params = params;
            decodeForm(exchange.getRequestURI().getRawQuery(), query);
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The first value of a query parameter, or null. */
        public String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        /** Every value of a query parameter (e.g. ids[]), maybe none. */
        public List<String> queries(String name) {
            return query.getOrDefault(name, new ArrayList<>());
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The scheme and host the caller used, e.g. http://127.0.0.1:8089, for links in answers. */
        public String base() {
            return "http://" + header("Host");
        }

        /** The body as a JSON object: a JSON body, or a form body turned into one; {} when empty. */
        public JsonObject json() throws IOException {
            if (json != null) return json;
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = header("Content-Type");
            json = new JsonObject();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, List<String>> form = new HashMap<>();
                decodeForm(body, form);
                form.forEach((k, v) -> json.addProperty(k, v.get(0)));
            } else if (!body.isBlank()) {
                json = JsonParser.parseString(body).getAsJsonObject();
            }
            return json;
        }

        /** The token of the Authorization header, with or without "Bearer ". */
        public String token() {
            String auth = header("Authorization");
            if (auth == null) return null;
            return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        }

        /** The caller's guest or access token; 401 without a valid one. */
        public Store.Token caller() {
            Store.Token token = store.token(token(), "guest", "access");
            if (token == null) throw new Fail(401, "Unauthorized", null);
            return token;
        }

        /** The signed-in user; 403 for a guest, 401 without a valid access token. */
        public JsonObject user() {
            Store.Token token = caller();
            if (token.userId == null) throw new Fail(403, "Guest user action forbidden", null);
            JsonObject user = store.find("users", token.userId);
            if (user == null) throw new Fail(401, "Unauthorized", null);
            return user;
        }
    }

    private static void decodeForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }
}
