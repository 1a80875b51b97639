// Stand-in for the app's backend: its in-memory data (loaded from data.json at start) and the tokens it has issued.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {

    /** An issued token: kind is guest, access, refresh, reset or confirm; userId is null for a guest. */
    public static final class Token {
        public final String value;
        public final String kind;
        public final Integer userId;
        public final long exp;

        Token(String value, String kind, Integer userId, long exp) {
            this.value = value;
            this.kind = kind;
            this.userId = userId;
            this.exp = exp;
        }
    }

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The e-mails the backend would have sent (recipient and link), oldest first. */
    public final List<String> mails = new ArrayList<>();

    Store(JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
    }

    /** Reads data.json as a class-path resource beside this class, else from the file (system property stub.data). */
    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            Reader reader = in != null ? new InputStreamReader(in, StandardCharsets.UTF_8)
                    : Files.newBufferedReader(Paths.get(System.getProperty("stub.data", "stubs/server/stubserver/data.json")));
            try (Reader r = reader) {
                return new Store(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read the stub server's data.json", e);
        }
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public synchronized List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    public synchronized JsonObject find(String table, int id) {
        for (JsonObject row : all(table)) if (row.has("id") && row.get("id").getAsInt() == id) return row;
        return null;
    }

    /** The first row whose text field equals value, ignoring case. */
    public synchronized JsonObject findBy(String table, String field, String value) {
        for (JsonObject row : all(table)) {
            JsonElement v = row.get(field);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equalsIgnoreCase(value)) return row;
        }
        return null;
    }

    /** The row with that id, or just {"id": id} when the table has none. */
    public synchronized JsonObject lookup(String table, int id) {
        JsonObject row = find(table, id);
        if (row != null) return row.deepCopy();
        JsonObject only = new JsonObject();
        only.addProperty("id", id);
        return only;
    }

    /** Adds the row with the next free id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : all(table)) max = Math.max(max, r.get("id").getAsInt());
        row.addProperty("id", max + 1);
        all(table).add(row);
        return row;
    }

    public synchronized Token issue(String kind, Integer userId, long ttlSeconds) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder value = new StringBuilder();
        for (byte b : bytes) value.append(String.format("%02x", b));
        Token token = new Token(value.toString(), kind, userId, now() + ttlSeconds);
        tokens.put(token.value, token);
        return token;
    }

    /** The token if it was issued, is not expired and is of one of the kinds; else null. */
    public synchronized Token token(String value, String... kinds) {
        Token token = value == null ? null : tokens.get(value);
        if (token == null || token.exp < now()) return null;
        for (String kind : kinds) if (kind.equals(token.kind)) return token;
        return null;
    }

    public synchronized void revoke(String value) {
        tokens.remove(value);
    }

    public synchronized void mail(String to, String link) {
        mails.add(to + " " + link);
        System.out.println("stub server mail to " + to + ": " + link);
    }
}
