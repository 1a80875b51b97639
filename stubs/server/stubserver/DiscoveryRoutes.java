// Stand-in for the app's backend: discovery (the general, manual and popular lists with their filters), the main search and requests for missing content.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class DiscoveryRoutes {

    static final int PAGE = 10;
    static final String[] SEARCH_KEYS = {null, "artist_clubs", "users", "crowdfunding_concerts", "crowdfunding_albums", "albums_for_sale", null, "community", "audio_tracks"};

    static void add(StubServer s) {
        s.route("GET", "general-list/popular/filters", DiscoveryRoutes::filters);
        s.route("GET", "general-list/popular/{type}", DiscoveryRoutes::popular);
        s.route("GET", "general-list/manual/{type}", r -> list(r, rows(r, r.param("type")), true));
        s.route("GET", "general-list/{type}", r -> list(r, rows(r, r.param("type")), false));
        s.route("GET", "main-search", DiscoveryRoutes::search);
        s.route("GET", "main-search/autocomplete", DiscoveryRoutes::autocomplete);
        s.route("POST", "feedback", DiscoveryRoutes::feedback);
    }

    /** POST feedback {entity_type_id, text}: keeps a request for missing content (from a guest too); BaseResponse. */
    static Object feedback(Req r) throws Exception {
        Store.Token caller = r.caller();
        JsonObject body = r.json();
        String text = body.has("text") && !body.get("text").isJsonNull() ? body.get("text").getAsString().trim() : "";
        if (text.isEmpty()) throw new Fail(422, "Text cannot be blank", "text");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", caller.userId);
        row.addProperty("entity_type_id", num(body, "entity_type_id"));
        row.addProperty("text", text);
        row.addProperty("created_at", Store.now());
        r.store.insert("feedback", row);
        return StubServer.ok();
    }

    /** The rows of a list type, in the list's own order. */
    static List<JsonObject> rows(Req r, String type) {
        List<JsonObject> rows;
        Comparator<JsonObject> order;
        switch (type) {
            case "artist-clubs":
                rows = where(r.store, "clubs", c -> true);
                order = newest("created_at");
                break;
            case "cf-albums":
                rows = where(r.store, "albums", a -> "cf".equals(str(a, "kind")));
                order = newest("released_at");
                break;
            case "sale-albums":
                rows = where(r.store, "albums", a -> "sale".equals(str(a, "kind")));
                order = newest("released_at");
                break;
            case "top-sale-albums":
                rows = where(r.store, "albums", a -> "sale".equals(str(a, "kind")));
                order = Comparator.comparingInt((JsonObject a) -> -where(r.store, "purchases", "album_id", id(a)).size()).thenComparing(newest("released_at"));
                break;
            case "cf-concerts":
                rows = where(r.store, "concerts", c -> true);
                order = Comparator.comparingLong(c -> c.get("exact_date").getAsLong());
                break;
            case "top-tracks":
                rows = where(r.store, "tracks", t -> true);
                order = Comparator.comparingInt((JsonObject t) -> -num(t, "listenings"));
                break;
            case "top-new-tracks":
                rows = where(r.store, "tracks", t -> true);
                order = Comparator.comparingLong((JsonObject t) -> -album(r.store, t).get("released_at").getAsLong()).thenComparingInt(t -> num(t, "number"));
                break;
            default:
                throw new Fail(404, "No list " + type, "type");
        }
        rows.sort(order);
        return rows;
    }

    static Comparator<JsonObject> newest(String field) {
        return Comparator.comparingLong((JsonObject row) -> -row.get(field).getAsLong());
    }

    /** A list item: AlraLioResponse, CfAlbumResponse, CfConcertResponse, AlbumForSaleResponse or TrackResponse. */
    static JsonObject view(Req r, String type, JsonObject row) {
        switch (type) {
            case "artist-clubs": return club(r.store, row, false);
            case "cf-albums": return cfAlbum(r, row, false);
            case "cf-concerts": return concert(r, row, false);
            case "top-tracks": case "top-new-tracks": return track(r, row);
            default: return saleAlbum(r, row, false);
        }
    }

    /** A ListResponse of the rows (no paging); the manual list holds only the featured (editors' choice) rows. */
    static Object list(Req r, List<JsonObject> rows, boolean manual) {
        r.caller();
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) if (!manual || flag(row, "featured")) data.add(view(r, r.param("type"), row));
        return StubServer.data(data);
    }

    /** GET general-list/popular/{type}?filters&next_cursor: a ListWithMetaResponse, most popular first. */
    static Object popular(Req r) {
        r.caller();
        String type = r.param("type");
        if (r.store.findBy("popular_sections", "id", type) == null) throw new Fail(404, "No popular list " + type, "type");
        List<JsonObject> rows = rows(r, type);
        rows.removeIf(row -> !passes(r, type, row));
        if (type.equals("artist-clubs")) rows.sort(Comparator.comparingInt((JsonObject c) -> -size(c, "members")));
        else if (type.equals("sale-albums")) rows.sort(Comparator.comparingInt((JsonObject a) -> -where(r.store, "purchases", "album_id", id(a)).size()));
        else rows.sort(Comparator.comparingDouble((JsonObject p) -> -dbl(p, "funded") / Math.max(dbl(p, "funding_goal"), 1)));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject row : rows) items.add(view(r, type, row));
        return cursorPage(items, intQuery(r, "page_size", PAGE), r.query("next_cursor"));
    }

    /** The popular filters: genre (genre id), country (country id), concert_type (1 show, 2 online). */
    static boolean passes(Req r, String type, JsonObject row) {
        boolean concert = type.equals("cf-concerts");
        JsonObject club = type.equals("artist-clubs") ? row : r.store.lookup("clubs", num(row, "club_id"));
        String genre = r.query("genre"), country = r.query("country"), concertType = r.query("concert_type");
        if (genre != null && !holds(given(row, "genre_ids") ? row : club, "genre_ids", Integer.valueOf(genre))) return false;
        if (country != null) {
            JsonObject location = r.store.lookup("locations", num(row, "location_id"));
            int id = concert ? num(location.getAsJsonObject("country"), "id") : country(r.store, club);
            if (id != Integer.parseInt(country)) return false;
        }
        return concertType == null || !concert || (flag(row, "online") ? 2 : 1) == Integer.parseInt(concertType);
    }

    /** GET general-list/popular/filters: DataResponse of SectionsFiltersResponse, the options drawn from the genres and locations. */
    static Object filters(Req r) {
        r.caller();
        Map<String, String> genres = new LinkedHashMap<>(), countries = new LinkedHashMap<>(), types = new LinkedHashMap<>();
        for (JsonObject g : where(r.store, "genres", g -> true)) genres.put(String.valueOf(id(g)), str(g, "name"));
        for (JsonObject l : where(r.store, "locations", l -> given(l, "country"))) {
            JsonObject country = l.getAsJsonObject("country");
            countries.put(String.valueOf(id(country)), str(country, "name"));
        }
        types.put("1", "Show");
        types.put("2", "Online concert");
        JsonArray filters = new JsonArray();
        filters.add(filter("genre", "Genre", genres));
        filters.add(filter("country", "Country", countries));
        filters.add(filter("concert_type", "Concert type", types));
        JsonObject data = new JsonObject();
        data.add("filters", filters);
        JsonArray sections = new JsonArray();
        for (JsonObject row : where(r.store, "popular_sections", x -> true)) {
            // The app names a section in the singular with underscores (sale_album), its list path in the plural (sale-albums).
            JsonObject section = row.deepCopy();
            section.addProperty("id", str(row, "id").replace('-', '_').replaceAll("s$", ""));
            sections.add(section);
        }
        data.add("sections", sections);
        return StubServer.data(data);
    }

    static JsonObject filter(String id, String title, Map<String, String> options) {
        JsonArray list = new JsonArray();
        options.forEach((value, name) -> {
            JsonObject option = new JsonObject();
            option.addProperty("title", name);
            option.addProperty("value", value);
            option.add("localise_id", null);
            list.add(option);
        });
        JsonObject filter = new JsonObject();
        filter.addProperty("id", id);
        filter.addProperty("title", title);
        filter.add("localise_id", null);
        filter.add("options", list);
        return filter;
    }

    /** The matches of one search type (1 clubs, 2 users, 3 concerts, 4 crowdfunded albums, 5 albums for sale, 7 community, 8 tracks). */
    static List<JsonElement> found(Req r, int type, String q) {
        List<JsonElement> out = new ArrayList<>();
        switch (type) {
            case 1:
                for (JsonObject c : where(r.store, "clubs", c -> matches(str(c, "title"), q) || matches(str(c, "caption"), q))) out.add(club(r.store, c, false));
                break;
            case 2:
            case 7:
                for (JsonObject u : where(r.store, "users", u -> !flag(u, "is_deleted") && (matches(name(u), q) || matches(str(u, "link"), q)))) {
                    JsonObject user = author(r.store, id(u), false);
                    if (type == 2) user.remove("type");
                    out.add(user);
                }
                if (type == 7) for (JsonObject c : where(r.store, "clubs", c -> matches(str(c, "title"), q))) out.add(author(r.store, id(c), true));
                break;
            case 3:
                for (JsonObject c : where(r.store, "concerts", c -> matches(str(c, "title"), q))) out.add(withAuthor(r, concert(r, c, false), c));
                break;
            case 4:
            case 5:
                String kind = type == 4 ? "cf" : "sale";
                for (JsonObject a : where(r.store, "albums", a -> kind.equals(str(a, "kind")) && matches(str(a, "title"), q))) {
                    JsonObject album = withAuthor(r, type == 4 ? cfAlbum(r, a, false) : saleAlbum(r, a, false), a);
                    if (type == 5) album.addProperty("state_id", SALE_PUBLIC);
                    out.add(album);
                }
                break;
            case 8:
                for (JsonObject t : where(r.store, "tracks", t -> matches(str(t, "title"), q))) out.add(track(r, t));
                break;
            default:
                break;
        }
        return out;
    }

    static String name(JsonObject user) {
        JsonObject profile = given(user, "profile") ? user.getAsJsonObject("profile") : new JsonObject();
        return str(profile, "first_name") + " " + str(profile, "last_name");
    }

    /** Adds the DiscoveryAuthorResponse (the club) to a search result. */
    static JsonObject withAuthor(Req r, JsonObject item, JsonObject row) {
        JsonObject club = r.store.lookup("clubs", num(row, "club_id"));
        JsonObject author = new JsonObject();
        author.addProperty("id", id(club));
        author.add("caption", club.get("caption"));
        author.add("artist", club.get("title"));
        author.addProperty("is_artist_club", true);
        item.add("author", author);
        return item;
    }

    /** GET main-search?search&type&limit&offset: ItemResponse of SearchResultResponse; each list paged alike. */
    static Object search(Req r) {
        r.caller();
        String q = r.query("search") == null ? "" : r.query("search").trim();
        int type = intQuery(r, "type", 0), limit = intQuery(r, "limit", PAGE), offset = intQuery(r, "offset", 0);
        JsonObject data = new JsonObject();
        int total = 0;
        for (int t = 1; t < SEARCH_KEYS.length; t++) {
            if (SEARCH_KEYS[t] == null) continue;
            List<JsonElement> found = type == 0 || type == t ? found(r, t, q) : new ArrayList<>();
            total = Math.max(total, found.size());
            data.add(SEARCH_KEYS[t], offsetPage(found, limit, offset).get("data"));
        }
        JsonObject answer = StubServer.data(data);
        answer.add("_meta", offsetMeta(limit, offset, total));
        return answer;
    }

    /** GET main-search/autocomplete?search&limit: ItemListResponse of SearchSuggestionsResponse (names that contain the text). */
    static Object autocomplete(Req r) {
        r.caller();
        String q = r.query("search") == null ? "" : r.query("search").trim();
        List<JsonElement> out = new ArrayList<>();
        for (int t : new int[] {1, 2, 3, 4, 5, 8}) {
            for (JsonElement e : found(r, t, q)) {
                JsonObject item = e.getAsJsonObject();
                JsonObject named = item.has("audio") ? item.getAsJsonObject("audio") : item;
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("id", out.size() + 1);
                suggestion.addProperty("entity_id", t == 8 ? num(named, "block_id") : id(named));
                suggestion.addProperty("name", t == 1 ? str(named, "artist") : t == 2 ? str(named, "first_name") + " " + str(named, "last_name") : str(named, "title"));
                suggestion.addProperty("type", t);
                out.add(suggestion);
            }
        }
        return offsetPage(out, intQuery(r, "limit", PAGE), 0);
    }
}
