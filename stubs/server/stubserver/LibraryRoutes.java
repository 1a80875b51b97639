// Stand-in for the app's backend: the user's library (personal lists of tracks and albums), artist clubs and club membership.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class LibraryRoutes {

    static final int PAGE = 20;

    static void add(StubServer s) {
        s.route("GET", "personal-list/tracks", LibraryRoutes::tracks);
        s.route("POST", "personal-list/tracks", r -> keep(r, "personal_tracks", "track_id", "tracks", "content_block_id", true));
        s.route("DELETE", "personal-list/tracks", r -> keep(r, "personal_tracks", "track_id", "tracks", "content_block_id", false));
        s.route("GET", "personal-list/albums", LibraryRoutes::albums);
        s.route("POST", "personal-list/albums", LibraryRoutes::addAlbum);
        s.route("DELETE", "personal-list/albums", r -> keep(r, "personal_albums", "album_id", "albums", "album_id", false));
        s.route("GET", "join/user-clubs", r -> userClubs(r, (club, user) -> holds(club, "members", user)));
        s.route("GET", "join-premium/user-clubs", r -> userClubs(r, (club, user) -> ClubRoutes.premium(r.store, user, id(club)) != null));
        s.route("POST", "join/user-club", r -> join(r, true));
        s.route("DELETE", "join/user-club", r -> join(r, false));
        s.route("GET", "artist-clubs/id/{id}", r -> StubServer.data(clubFull(r, clubOr404(r, r.store.find("clubs", Integer.parseInt(r.param("id")))))));
        s.route("GET", "artist-clubs/alias/{alias}", r -> StubServer.data(clubFull(r, clubOr404(r, r.store.findBy("clubs", "caption", r.param("alias"))))));
    }

    /** The user_id of the query, else the signed-in caller's id. */
    static int listOwner(Req r) {
        Integer user = intQuery(r, "user_id", null);
        return user != null ? user : id(r.user());
    }

    /** The rows of a personal list, newest first. */
    static List<JsonObject> kept(Req r, String table, int user) {
        List<JsonObject> rows = where(r.store, table, "user_id", user);
        rows.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        return rows;
    }

    /** GET personal-list/tracks?user_id&offset: ItemResponse of the TrackResponse list, newest first. */
    static Object tracks(Req r) {
        r.caller();
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject row : kept(r, "personal_tracks", listOwner(r))) items.add(track(r, need(r.store, "tracks", num(row, "track_id"))));
        return offsetPage(items, PAGE, intQuery(r, "offset", 0));
    }

    /** GET personal-list/albums?user_id: ItemResponse of the whole AlbumResponse list. */
    static Object albums(Req r) {
        r.caller();
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject row : kept(r, "personal_albums", listOwner(r))) items.add(libraryAlbum(r, need(r.store, "albums", num(row, "album_id"))));
        return offsetPage(items, Math.max(items.size(), 1), 0);
    }

    /** POST personal-list/albums {album_id}: DataResponse of AddAlbumResponse (the album under "data"). */
    static Object addAlbum(Req r) throws Exception {
        keep(r, "personal_albums", "album_id", "albums", "album_id", true);
        JsonObject added = new JsonObject();
        added.add("data", libraryAlbum(r, need(r.store, "albums", bodyInt(r, "album_id"))));
        return StubServer.data(added);
    }

    /** Puts the item (body field) into the user's list table or takes it out; 404 for an unknown item. */
    static JsonObject keep(Req r, String table, String field, String items, String bodyField, boolean on) throws Exception {
        int me = id(r.user());
        int item = bodyInt(r, bodyField);
        if (r.store.find(items, item) == null) throw new Fail(404, "Not found", bodyField);
        synchronized (r.store) {
            boolean kept = inLibrary(r.store, table, field, item, me);
            if (on && !kept) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", me);
                row.addProperty(field, item);
                row.addProperty("created_at", Store.now());
                r.store.insert(table, row);
            } else if (!on) {
                r.store.all(table).removeIf(row -> num(row, "user_id") == me && num(row, field) == item);
            }
        }
        return StubServer.ok();
    }

    /**
     * GET join/user-clubs (members) or join-premium/user-clubs (running premium subscriptions, as ClubRoutes.premium
     * reads them: paid memberships, which the checkout stand-in never grants; only a test sets them) ?user_id&offset:
     * the user's clubs (ArtistsFollowResponse), with both offset and cursor meta.
     */
    static Object userClubs(Req r, java.util.function.BiPredicate<JsonObject, Integer> holding) {
        r.caller();
        int user = listOwner(r);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject club : where(r.store, "clubs", c -> holding.test(c, user))) items.add(clubFollow(r, club));
        int offset = intQuery(r, "offset", 0);
        JsonObject page = offsetPage(items, PAGE, offset);
        JsonObject meta = page.getAsJsonObject("_meta");
        cursorPage(items, PAGE, String.valueOf(offset)).getAsJsonObject("_meta").entrySet().forEach(e -> meta.add(e.getKey(), e.getValue()));
        return page;
    }

    /** POST / DELETE join/user-club {artist_club_id}: the signed-in user joins or leaves the club. */
    static Object join(Req r, boolean on) throws Exception {
        int me = id(r.user());
        JsonObject club = r.store.find("clubs", bodyInt(r, "artist_club_id"));
        if (club == null) throw new Fail(404, "Artist club not found", "artist_club_id");
        toggle(r.store, club, "members", me, on);
        return StubServer.ok();
    }

    static JsonObject clubOr404(Req r, JsonObject club) {
        r.caller();
        if (club == null) throw new Fail(404, "Artist club not found", "id");
        return club;
    }
}
