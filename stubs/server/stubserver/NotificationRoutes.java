// Stand-in for the app's backend: the user's notifications, their read marks and the unread counters sent over the socket.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class NotificationRoutes {

    /** The app's notification type codes by the data's type names. */
    static final Map<String, Integer> TYPES = Map.of("follow", 1, "applaud", 2, "comment", 3, "reply", 4, "repost", 5,
            "campaign_expired", 10, "concert_confirmed", 11, "online_concert_started", 12, "mention", 13, "online_concert_soon", 14);
    static final int ENTITY_USER = 1, ENTITY_POST_TEXT = 3, ENTITY_CF_CONCERT = 7;

    static void add(StubServer s) {
        s.route("GET", "notifications", NotificationRoutes::list);
        // A client's counters socket gets both counters as it connects.
        s.sockets.on("connect", (query, data) -> {
            for (String user : query.getOrDefault("my_id", List.of())) {
                if (!user.matches("\\d+")) continue;
                InboxRoutes.counters(s, Integer.parseInt(user), null);
                counters(s, Integer.parseInt(user));
            }
        });
    }

    /**
     * GET notifications?only_important&page_size&next_cursor: the user's notifications (NotificationResponse), newest
     * first, by cursor; only_important=1 keeps the important ones. The page sent is marked read and the new unread
     * count goes over the socket.
     */
    static Object list(Req r) {
        int me = id(r.user());
        boolean important = intQuery(r, "only_important", 0) == 1;
        List<JsonObject> rows = where(r.store, "notifications", n -> num(n, "user_id") == me && (!important || flag(n, "important")));
        rows.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject n : rows) items.add(notification(r, n));
        Integer cursor = intQuery(r, "next_cursor", null);
        JsonObject page = cursorPage(items, intQuery(r, "page_size", 20), cursor == null ? null : String.valueOf(cursor));
        synchronized (r.store) {
            for (JsonElement sent : page.getAsJsonArray("data")) r.store.find("notifications", num(sent.getAsJsonObject(), "id")).addProperty("is_read", true);
        }
        counters(r.server, me);
        return page;
    }

    /** NotificationResponse of a row: the type code, the entity it points at and the user who caused it. */
    static JsonObject notification(Req r, JsonObject n) {
        JsonObject out = new JsonObject();
        out.add("id", n.get("id"));
        out.addProperty("type", TYPES.getOrDefault(str(n, "type"), 0));
        out.addProperty("important", flag(n, "important"));
        out.add("timestamp", n.get("created_at"));
        if (given(n, "post_id")) {
            out.addProperty("entity_type", ENTITY_POST_TEXT);
            out.add("entity_id", n.get("post_id"));
        } else if (given(n, "concert_id")) {
            out.addProperty("entity_type", ENTITY_CF_CONCERT);
            out.add("entity_id", n.get("concert_id"));
        } else {
            out.addProperty("entity_type", ENTITY_USER);
            out.add("entity_id", n.get("from_user_id"));
        }
        JsonObject data = new JsonObject();
        if (given(n, "from_user_id")) {
            JsonObject user = r.store.lookup("users", num(n, "from_user_id"));
            JsonObject author = author(r.store, num(n, "from_user_id"), false);
            data.add("user_id", user.get("id"));
            data.addProperty("user_name", str(author, "first_name") + " " + str(author, "last_name"));
            data.add("user_alias", user.get("link"));
            data.add("user_type_id", user.get("user_type_id"));
            data.addProperty("is_artist", false);
            out.add("entity_alias", user.get("link"));
        }
        data.add("comment_id", n.get("comment_id"));
        out.add("data", data);
        return out;
    }

    /** Sends the user's unread notification count over the socket ("new:message", inform type 2). */
    static void counters(StubServer server, int user) {
        JsonObject event = new JsonObject();
        event.addProperty("type", 2);
        event.addProperty("inform_type", 2);
        event.addProperty("counters_sum", where(server.store, "notifications", n -> num(n, "user_id") == user && !flag(n, "is_read")).size());
        server.sockets.emit("my_id=" + user, "new:message", event);
    }
}
