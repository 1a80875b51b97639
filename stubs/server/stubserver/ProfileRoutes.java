// Stand-in for the app's backend: other users' profiles, following, a profile's pledges, the profile edit lookups (genders, locations, genres) and a pending e-mail change.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class ProfileRoutes {

    static void add(StubServer s) {
        s.route("GET", "users/user-profile", ProfileRoutes::userProfile);
        s.route("POST", "follow/user", r -> follow(r, true));
        s.route("DELETE", "follow/user", r -> follow(r, false));
        s.route("GET", "follow/user-followers", r -> follows(r, "follow_user_id", "followed_user_id", "user_id"));
        s.route("GET", "follow/user-following", r -> follows(r, "user_id", "user_id", "follow_user_id"));
        s.route("GET", "products/fan/pledged-cf-albums", r -> pledged(r, "album_id", "albums"));
        s.route("GET", "products/fan/pledged-cf-concerts", r -> pledged(r, "concert_id", "concerts"));
        s.route("GET", "genders", r -> named(r, "genders", null));
        s.route("GET", "genres", r -> named(r, "genres", r.query("name")));
        s.route("GET", "locations", ProfileRoutes::locations);
        s.route("PATCH", "users/new-email", ProfileRoutes::newEmail);
        s.route("PATCH", "users/new-email-resend", ProfileRoutes::resendNewEmail);
        s.route("PATCH", "users/new-email-decline", ProfileRoutes::declineNewEmail);
    }

    /** The user's UserProfileResponse as the caller sees it: counts from the follows table, is_follow for the caller. */
    static JsonObject seen(Req r, JsonObject user) {
        JsonObject out = AccountRoutes.profile(user);
        out.addProperty("followers_count", where(r.store, "follows", "follow_user_id", id(user)).size());
        out.addProperty("following_count", where(r.store, "follows", "user_id", id(user)).size());
        out.addProperty("is_follow", following(r.store, me(r), id(user)));
        JsonObject pro = out.has("professional_data") ? out.getAsJsonObject("professional_data") : null;
        for (String key : new String[] {"citizenship_location_id", "incorporation_location_id"}) {
            if (pro != null && pro.has(key) && !pro.get(key).isJsonNull()) pro.add(key, r.store.find("locations", pro.get(key).getAsInt()));
        }
        return out;
    }

    static boolean following(Store store, Integer me, int user) {
        return me != null && !where(store, "follows", f -> num(f, "user_id") == me && num(f, "follow_user_id") == user).isEmpty();
    }

    /** GET users/user-profile?id|alias&user_type_id: another user's profile (the alias is the profile link or an e-mail; a deleted one comes with is_deleted, which the app hides); 404 for none or another user type. */
    static Object userProfile(Req r) {
        r.caller();
        Integer id = intQuery(r, "id", null);
        String alias = r.query("alias");
        JsonObject user = id != null ? r.store.find("users", id) : alias == null ? null
                : r.store.findBy("users", alias.contains("@") ? "email" : "link", alias);
        Integer type = intQuery(r, "user_type_id", null);
        if (user == null || (type != null && type != num(user, "user_type_id"))) throw new Fail(404, "User not found", "id");
        return StubServer.data(seen(r, user));
    }

    /** POST / DELETE follow/user {followed_user_id}: the signed-in user follows or unfollows; 422 for oneself. */
    static Object follow(Req r, boolean on) throws Exception {
        int me = id(r.user());
        int user = bodyInt(r, "followed_user_id");
        if (r.store.find("users", user) == null) throw new Fail(404, "User not found", "followed_user_id");
        if (user == me) throw new Fail(422, "You can't follow yourself", "followed_user_id");
        synchronized (r.store) {
            if (on && !following(r.store, me, user)) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", me);
                row.addProperty("follow_user_id", user);
                r.store.insert("follows", row);
            } else if (!on) {
                r.store.all("follows").removeIf(f -> num(f, "user_id") == me && num(f, "follow_user_id") == user);
            }
            for (int id : new int[] {me, user}) {
                JsonObject row = r.store.find("users", id);
                row.addProperty("followers_count", where(r.store, "follows", "follow_user_id", id).size());
                row.addProperty("following_count", where(r.store, "follows", "user_id", id).size());
            }
        }
        return StubServer.ok();
    }

    /** A user's followers or followings: ItemListResponse of Follow, by offset. */
    static Object follows(Req r, String field, String query, String other) {
        r.caller();
        Integer user = intQuery(r, query, null);
        if (user == null) throw new Fail(422, query + " is required", query);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject f : where(r.store, "follows", field, user)) {
            JsonObject row = r.store.find("users", num(f, other));
            if (row == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", id(row));
            item.add("user_type_id", row.get("user_type_id"));
            item.add("kyc_status_id", row.get("kyc_status_id"));
            item.add("avatar", row.get("avatar"));
            item.add("user_name", row.get("user_name"));
            item.add("profile", row.get("profile"));
            item.addProperty("is_follow", following(r.store, me(r), id(row)));
            item.addProperty("is_deleted", AccountRoutes.deleted(row));
            items.add(item);
        }
        return offsetPage(items, LibraryRoutes.PAGE, intQuery(r, "offset", 0));
    }

    /** GET products/fan/pledged-cf-albums|concerts?user_id&page_size&next_cursor: the campaigns the user backed, newest pledge first. */
    static Object pledged(Req r, String field, String table) {
        r.caller();
        int user = LibraryRoutes.listOwner(r);
        List<JsonObject> pledges = where(r.store, "pledges", p -> num(p, "user_id") == user && given(p, field));
        pledges.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        List<Integer> seen = new ArrayList<>();
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject p : pledges) {
            if (seen.contains(num(p, field))) continue;
            seen.add(num(p, field));
            JsonObject row = need(r.store, table, num(p, field));
            JsonObject campaign = table.equals("albums") ? cfAlbum(r, row, false) : concert(r, row, false);
            campaign.add("author", club(r.store, r.store.lookup("clubs", num(row, "club_id")), false));
            // A concert's line-up (PledgedConcertItemResponse's artists), as its page gives it.
            if (table.equals("concerts")) campaign.add("artists", concert(r, row, true).get("artists"));
            JsonObject item = new JsonObject();
            item.add("campaign", campaign);
            items.add(item);
        }
        return cursorPage(items, intQuery(r, "page_size", null), r.query("next_cursor"));
    }

    /** GET genders | genres?name: DataResponse of the [{id, name}] rows whose name holds the text. */
    static Object named(Req r, String table, String name) {
        r.caller();
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject row : where(r.store, table, row -> name == null || matches(str(row, "name"), name))) rows.add(row);
        return StubServer.data(array(rows));
    }

    /** GET locations?name&limit: DataResponse of the LocationResponse rows whose city or country holds the name. */
    static Object locations(Req r) {
        r.caller();
        String name = r.query("name") == null ? "" : r.query("name");
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject row : where(r.store, "locations", l -> matches(str(l.getAsJsonObject("country"), "name"), name)
                || (given(l, "city") && matches(str(l.getAsJsonObject("city"), "name"), name)))) rows.add(row);
        Integer limit = intQuery(r, "limit", null);
        return StubServer.data(array(limit == null ? rows : rows.subList(0, Math.min(limit, rows.size()))));
    }

    /** PATCH users/new-email {new_email, password}: keeps the new address as pending and mails it a confirmation link. */
    static Object newEmail(Req r) throws Exception {
        JsonObject user = r.user();
        JsonObject body = r.json();
        if (!user.get("password").getAsString().equals(AccountRoutes.required(body, "password"))) throw new Fail(422, "Password is wrong", "password");
        String email = AccountRoutes.required(body, "new_email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "E-mail is not valid", "new_email");
        if (r.store.findBy("users", "email", email) != null) throw new Fail(422, "E-mail is already registered", "new_email");
        user.addProperty("new_email", email);
        return mailNewEmail(r, user);
    }

    /** PATCH users/new-email-resend: a new link to the pending address; 422 without one. */
    static Object resendNewEmail(Req r) {
        JsonObject user = r.user();
        if (!given(user, "new_email")) throw new Fail(422, "No e-mail change is pending", "new_email");
        return mailNewEmail(r, user);
    }

    static Object mailNewEmail(Req r, JsonObject user) {
        Store.Token link = r.store.issue("email", id(user), AccountRoutes.LINK_TTL);
        r.store.mail(str(user, "new_email"), r.base() + "/change-email?token=" + link.value);
        return StubServer.data(AccountRoutes.profile(user));
    }

    /** PATCH users/new-email-decline: drops the pending address. */
    static Object declineNewEmail(Req r) {
        JsonObject user = r.user();
        user.remove("new_email");
        return StubServer.data(AccountRoutes.profile(user));
    }
}
