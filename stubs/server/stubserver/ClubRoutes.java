// Stand-in for the app's backend: an artist club's fans and the premium (paid) membership check. Premium is bought only
// through the payment checkout, which this stand-in never completes: a row of "subscriptions" is made by a test alone.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class ClubRoutes {

    static final int PAGE = 20;

    static void add(StubServer s) {
        s.route("GET", "join/club-users", ClubRoutes::fans);
        s.route("GET", "products/check-subscription", ClubRoutes::subscription);
    }

    /** The caller's running premium subscription of the club, or null. */
    static JsonObject premium(Store store, Integer user, int club) {
        long now = Store.now();
        for (JsonObject row : where(store, "subscriptions", "club_id", club)) {
            if (user != null && num(row, "user_id") == user && row.get("expiration").getAsLong() > now) return row;
        }
        return null;
    }

    /** GET products/check-subscription?belongs_id: the caller's subscription of club belongs_id (expiration, amount), data null without one. */
    static Object subscription(Req r) {
        JsonObject row = premium(r.store, id(r.user()), intQuery(r, "belongs_id", 0));
        if (row == null) return StubServer.data(null);
        JsonObject out = new JsonObject();
        out.add("expiration", row.get("expiration"));
        out.add("amount", row.get("amount"));
        return StubServer.data(out);
    }

    /** GET join/club-users?artist_club_id&offset: the club's members (Follow), in the order they joined, 20 a page. */
    static Object fans(Req r) {
        r.caller();
        JsonObject club = r.store.find("clubs", intQuery(r, "artist_club_id", 0));
        if (club == null) throw new Fail(404, "Artist club not found", "artist_club_id");
        Integer me = me(r);
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement member : club.getAsJsonArray("members")) {
            JsonObject user = r.store.lookup("users", member.getAsInt());
            JsonObject fan = new JsonObject();
            fan.addProperty("id", id(user));
            fan.add("user_type_id", user.get("user_type_id"));
            fan.add("kyc_status_id", user.get("kyc_status_id"));
            JsonObject profile = given(user, "profile") ? user.getAsJsonObject("profile") : new JsonObject();
            JsonObject name = new JsonObject();
            name.add("first_name", profile.get("first_name"));
            name.add("last_name", profile.get("last_name"));
            fan.add("profile", name);
            fan.add("user_name", given(user, "user_name") ? user.get("user_name") : new JsonArray());
            fan.add("avatar", given(user, "avatar") ? user.get("avatar") : null);
            fan.addProperty("is_follow", me != null && !where(r.store, "follows", f -> num(f, "user_id") == me && num(f, "follow_user_id") == id(user)).isEmpty());
            fan.addProperty("is_deleted", flag(user, "is_deleted"));
            items.add(fan);
        }
        return offsetPage(items, PAGE, intQuery(r, "offset", 0));
    }
}
