// Stand-in for the app's backend: the inbox (conversations with users and artist clubs, their messages, read marks),
// the club premium that messaging a club needs (checked as ClubRoutes does), and the unread counters it sends over the socket.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class InboxRoutes {

    static final int PAGE = 20;

    static void add(StubServer s) {
        s.route("GET", "inbox/dialogs", InboxRoutes::dialogs);
        s.route("GET", "users/dialog", InboxRoutes::users);
        s.route("GET", "artist-clubs/dialog", InboxRoutes::clubs);
        s.route("GET", "inbox/messages", r -> messages(r, true));
        s.route("GET", "inbox/messages-quietly", r -> messages(r, false));
        s.route("POST", "inbox/messages", InboxRoutes::send);
        s.route("DELETE", "inbox/messages", InboxRoutes::delete);
    }

    /** Whether the user takes part in the conversation: its owner, or the user it is with. */
    static boolean party(JsonObject c, int user) {
        return num(c, "user_id") == user || (!flag(c, "abonent_is_club") && num(c, "abonent_id") == user);
    }

    /** The other side of the conversation as the user sees it: {id, is_club}. */
    static int other(JsonObject c, int user) {
        return flag(c, "abonent_is_club") || num(c, "user_id") == user ? num(c, "abonent_id") : num(c, "user_id");
    }

    /** The user's conversation with a user or club, or null. */
    static JsonObject conversation(Store store, int me, int abonent, boolean club) {
        List<JsonObject> found = where(store, "conversations", c -> party(c, me) && flag(c, "abonent_is_club") == club && other(c, me) == abonent);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The messages the user sees, oldest first (those deleted for the user alone left out). */
    static List<JsonObject> visible(JsonObject c, int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement m : c.getAsJsonArray("messages")) if (!holds(m.getAsJsonObject(), "hidden_for", user)) out.add(m.getAsJsonObject());
        return out;
    }

    /** The user's unread messages in the conversation: the others' messages after the last one the user read. */
    static int unread(JsonObject c, int user) {
        int seen = given(c, "seen") ? num(c.getAsJsonObject("seen"), String.valueOf(user)) : 0;
        int count = 0;
        for (JsonObject m : visible(c, user)) if (!mine(m, user) && num(m, "id") > seen) count++;
        return count;
    }

    static boolean mine(JsonObject m, int user) {
        return num(m, "from_id") == user && !flag(m, "from_is_club");
    }

    /** GET inbox/dialogs?offset: the user's conversations (InboxListResponse), latest message first. */
    static Object dialogs(Req r) {
        int me = id(r.user());
        List<JsonObject> mine = where(r.store, "conversations", c -> party(c, me) && !visible(c, me).isEmpty());
        mine.sort((a, b) -> Long.compare(last(b, me), last(a, me)));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject c : mine) {
            JsonObject item = new JsonObject();
            item.addProperty("abonent_id", other(c, me));
            item.addProperty("abonent_is_club", flag(c, "abonent_is_club"));
            item.addProperty("timestamp", last(c, me));
            items.add(item);
        }
        return offsetPage(items, PAGE, intQuery(r, "offset", 0));
    }

    static long last(JsonObject c, int user) {
        List<JsonObject> seen = visible(c, user);
        return seen.isEmpty() ? 0 : seen.get(seen.size() - 1).get("date").getAsLong();
    }

    /** GET users/dialog?ids[]: the users (the app's Follow) of the conversations. */
    static Object users(Req r) {
        r.user();
        List<JsonElement> items = new ArrayList<>();
        for (String id : r.queries("ids[]")) {
            JsonObject user = r.store.find("users", Integer.parseInt(id));
            if (user == null) continue;
            JsonObject out = new JsonObject();
            for (String field : new String[]{"id", "user_type_id", "user_name", "profile", "avatar", "kyc_status_id", "is_deleted"}) out.add(field, user.get(field));
            out.addProperty("is_follow", false);
            items.add(out);
        }
        return cursorPage(items, Math.max(items.size(), 1), null);
    }

    /** GET artist-clubs/dialog?ids[]: the clubs (ArtistsFollowResponse) of the conversations. */
    static Object clubs(Req r) {
        r.user();
        List<JsonElement> items = new ArrayList<>();
        for (String id : r.queries("ids[]")) {
            JsonObject club = r.store.find("clubs", Integer.parseInt(id));
            if (club != null) items.add(clubFollow(r, club));
        }
        return cursorPage(items, Math.max(items.size(), 1), null);
    }

    /**
     * GET inbox/messages (and -quietly)?abonent_id&abonent_is_club&next_cursor&next_cursor_additional&page_size:
     * newest first; next_cursor is the count already sent, next_cursor_additional the newest message id of the first
     * page, so messages sent meanwhile don't shift the pages. The plain call marks the conversation read and sends the
     * new counters; the quiet one (the inbox list's preview) leaves the read mark.
     */
    static Object messages(Req r, boolean markRead) {
        int me = id(r.user());
        JsonObject c = conversation(r.store, me, intQuery(r, "abonent_id", 0), intQuery(r, "abonent_is_club", 0) == 1);
        List<JsonElement> items = new ArrayList<>();
        Integer cursor = intQuery(r, "next_cursor", null);
        // The first page (no next_cursor) always starts from the newest message.
        Integer upTo = cursor == null ? null : intQuery(r, "next_cursor_additional", null);
        int newest = 0;
        if (c != null) {
            List<JsonObject> seen = visible(c, me);
            for (int i = seen.size() - 1; i >= 0; i--) {
                JsonObject m = seen.get(i);
                newest = Math.max(newest, num(m, "id"));
                if (upTo != null && num(m, "id") > upTo) continue;
                JsonObject out = new JsonObject();
                out.add("id", m.get("id"));
                out.add("date", m.get("date"));
                out.add("txt", m.get("txt"));
                out.addProperty("my", mine(m, me));
                items.add(out);
            }
            if (markRead && newest > 0) {
                synchronized (r.store) {
                    if (!given(c, "seen")) c.add("seen", new JsonObject());
                    c.getAsJsonObject("seen").addProperty(String.valueOf(me), newest);
                }
                counters(r.server, me, null);
            }
        }
        JsonObject page = cursorPage(items, intQuery(r, "page_size", PAGE), cursor == null ? null : String.valueOf(cursor));
        page.getAsJsonObject("_meta").addProperty("next_cursor_additional", upTo != null ? upTo : newest);
        return page;
    }

    /** POST inbox/messages {abonent_id, abonent_is_club, message}: a club takes messages from its premium members only. */
    static Object send(Req r) throws Exception {
        int me = id(r.user());
        JsonObject body = r.json();
        String text = str(body, "message");
        if (text == null || text.isBlank()) throw new Fail(422, "Message cannot be blank.", "message");
        int abonent = bodyInt(r, "abonent_id");
        boolean club = flag(body, "abonent_is_club");
        if (r.store.find(club ? "clubs" : "users", abonent) == null) throw new Fail(404, "Not found", "abonent_id");
        if (club && subscription(r.store, me, abonent) == null) throw new Fail(403, "Premium membership required", "abonent_id");
        JsonObject message = new JsonObject();
        synchronized (r.store) {
            JsonObject c = conversation(r.store, me, abonent, club);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("user_id", me);
                c.addProperty("abonent_id", abonent);
                c.addProperty("abonent_is_club", club);
                c.add("messages", new JsonArray());
                r.store.insert("conversations", c);
            }
            int max = 0;
            for (JsonObject other : r.store.all("conversations"))
                for (JsonElement m : other.getAsJsonArray("messages")) max = Math.max(max, num(m.getAsJsonObject(), "id"));
            message.addProperty("id", max + 1);
            message.addProperty("from_id", me);
            message.addProperty("txt", text);
            message.addProperty("date", Store.now());
            c.getAsJsonArray("messages").add(message);
        }
        int to = club ? owner(r.store, r.store.find("clubs", abonent)) : abonent;
        counters(r.server, to, message);
        // The sender's open chat takes it too: to him the message is news of his conversation with the abonent, whom it
        // names (as his counters do), since his chat listens for messages of the one it is with.
        JsonObject echo = message.deepCopy();
        echo.addProperty("from_id", abonent);
        echo.addProperty("from_is_club", club);
        counters(r.server, me, echo);
        return StubServer.ok();
    }

    /** DELETE inbox/messages {abonent_id, abonent_is_club, message_id, only_for_myself}: one's own message for both sides, any for oneself. */
    static Object delete(Req r) throws Exception {
        int me = id(r.user());
        JsonObject body = r.json();
        int messageId = bodyInt(r, "message_id");
        JsonObject c = conversation(r.store, me, bodyInt(r, "abonent_id"), flag(body, "abonent_is_club"));
        JsonObject message = null;
        if (c != null) for (JsonObject m : visible(c, me)) if (num(m, "id") == messageId) message = m;
        if (message == null) throw new Fail(404, "Message not found", "message_id");
        if (num(body, "only_for_myself") == 1) toggle(r.store, message, "hidden_for", me, true);
        else if (!mine(message, me)) throw new Fail(403, "Only your own message can be deleted for both", "message_id");
        else synchronized (r.store) {
            c.getAsJsonArray("messages").remove(message);
        }
        return StubServer.ok();
    }

    /** The user's premium membership of the club (SubscriptionResponse), or null: only a test's own call adds one. */
    static JsonObject subscription(Store store, int user, int club) {
        return ClubRoutes.premium(store, user, club);
    }

    /**
     * Sends the user's inbox counters over the socket ("new:message", inform type 1): the unread count of each
     * conversation and their sum, with the message that changed them when there is one.
     */
    static void counters(StubServer server, int user, JsonObject message) {
        JsonArray counters = new JsonArray();
        int sum = 0;
        for (JsonObject c : where(server.store, "conversations", c -> party(c, user))) {
            JsonObject counter = new JsonObject();
            counter.addProperty("abonent_id", other(c, user));
            counter.addProperty("abonent_is_club", flag(c, "abonent_is_club"));
            counter.addProperty("counter", unread(c, user));
            counter.addProperty("last_receive_time", last(c, user));
            sum += unread(c, user);
            counters.add(counter);
        }
        JsonObject event = new JsonObject();
        event.addProperty("type", 1);
        event.addProperty("inform_type", 1);
        if (message != null) {
            event.add("id", message.get("id"));
            event.add("text", message.get("txt"));
            event.add("from_id", message.get("from_id"));
            event.addProperty("from_is_club", flag(message, "from_is_club"));
            event.add("created_at", message.get("date"));
        }
        event.add("counters", counters);
        event.addProperty("counters_sum", sum);
        server.sockets.emit("my_id=" + user, "new:message", event);
    }
}
