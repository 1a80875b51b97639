// Stand-in for the app's backend: crowdfunded albums and concerts, albums for sale, their autoposts and pledgers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class CrowdfundingRoutes {

    static final int PAGE = 10;

    static void add(StubServer s) {
        s.route("GET", "crowdfunding/cf-album/id/{id}", r -> StubServer.data(cfAlbum(r, album(r, "cf", r.param("id"), null), true)));
        s.route("GET", "crowdfunding/cf-album/caption/{caption}", r -> StubServer.data(cfAlbum(r, album(r, "cf", null, r.param("caption")), true)));
        s.route("GET", "crowdfunding/sale-album-mobile/id/{id}", r -> StubServer.data(saleAlbum(r, album(r, "sale", r.param("id"), null), true)));
        s.route("GET", "crowdfunding/sale-album/caption/{caption}", r -> StubServer.data(saleAlbum(r, album(r, "sale", null, r.param("caption")), true)));
        s.route("GET", "crowdfunding/cf-concert/id/{id}", r -> StubServer.data(concert(r, concertRow(r, r.param("id"), null), true)));
        s.route("GET", "crowdfunding/cf-concert/caption/{caption}", r -> StubServer.data(concert(r, concertRow(r, null, r.param("caption")), true)));
        s.route("GET", "crowdfunding/album-track-list/id/{id}", r -> cursorPage(tracks(r, album(r, null, r.param("id"), null)), 100, null));
        s.route("GET", "crowdfunding/autopost/multiple", CrowdfundingRoutes::autoposts);
        s.route("GET", "products/cf-album/{id}/get-garvevex", r -> pledgers(r, "album_id", id(album(r, "cf", r.param("id"), null))));
        s.route("GET", "products/cf-concert/{id}/get-garvevex", r -> pledgers(r, "concert_id", id(concertRow(r, r.param("id"), null))));
        s.route("GET", "crowdfunding/cf-album", r -> byClub(r, "albums", "cf"));
        s.route("GET", "crowdfunding/sale-album", r -> byClub(r, "albums", "sale"));
        s.route("GET", "crowdfunding/cf-concert", r -> byClub(r, "concerts", null));
    }

    /** The album of that kind ("cf", "sale" or null for either) by id or by caption; 404 otherwise. */
    static JsonObject album(Req r, String kind, String id, String caption) {
        r.caller();
        JsonObject row = id != null ? r.store.find("albums", Integer.parseInt(id)) : r.store.findBy("albums", "caption", caption);
        if (row == null || (kind != null && !kind.equals(str(row, "kind")))) throw new Fail(404, "Album not found", id != null ? "id" : "caption");
        return row;
    }

    static JsonObject concertRow(Req r, String id, String caption) {
        r.caller();
        JsonObject row = id != null ? r.store.find("concerts", Integer.parseInt(id)) : r.store.findBy("concerts", "caption", caption);
        if (row == null) throw new Fail(404, "Concert not found", id != null ? "id" : "caption");
        return row;
    }

    /** GET crowdfunding/autopost/multiple?ids[]: DataResponse of AutoPostResponse, the albums and concerts those posts announce. */
    static Object autoposts(Req r) {
        r.caller();
        JsonObject data = new JsonObject();
        List<JsonElement> concerts = new ArrayList<>(), cfAlbums = new ArrayList<>(), saleAlbums = new ArrayList<>();
        for (String id : r.queries("ids[]")) {
            JsonObject post = r.store.find("posts", Integer.parseInt(id));
            if (post == null) continue;
            if (given(post, "concert_id")) concerts.add(concert(r, need(r.store, "concerts", num(post, "concert_id")), true));
            JsonObject album = given(post, "album_id") ? need(r.store, "albums", num(post, "album_id")) : null;
            if (album != null && "cf".equals(str(album, "kind"))) cfAlbums.add(cfAlbum(r, album, true));
            if (album != null && "sale".equals(str(album, "kind"))) saleAlbums.add(saleAlbum(r, album, true));
        }
        data.add("cf_concert", array(concerts));
        data.add("cf_album", array(cfAlbums));
        data.add("sale_album", array(saleAlbums));
        return StubServer.data(data);
    }

    /** A ListWithMetaResponse of PledgerResponse: each pledger once (first pledge first) with the number of pledges. */
    static Object pledgers(Req r, String field, int id) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject pledge : where(r.store, "pledges", field, id)) counts.merge(num(pledge, "user_id"), 1, Integer::sum);
        List<JsonElement> items = new ArrayList<>();
        counts.forEach((user, count) -> {
            JsonObject product = new JsonObject();
            product.addProperty("count", count);
            JsonObject pledger = new JsonObject();
            pledger.add("author", author(r.store, user, false));
            pledger.add("product", product);
            items.add(pledger);
        });
        return cursorPage(items, intQuery(r, "page_size", PAGE), r.query("next_cursor"));
    }

    /** GET crowdfunding/cf-album | sale-album | cf-concert ?artist_club_id (or creator_id) &page_size&next_cursor: the club's items, newest first. */
    static Object byClub(Req r, String table, String kind) {
        r.caller();
        Integer club = intQuery(r, "artist_club_id", null), creator = intQuery(r, "creator_id", null);
        List<JsonObject> rows = where(r.store, table, row -> (kind == null || kind.equals(str(row, "kind")))
                && (club == null || num(row, "club_id") == club)
                && (creator == null || owner(r.store, r.store.lookup("clubs", num(row, "club_id"))) == creator));
        String date = table.equals("concerts") ? "exact_date" : "released_at";
        rows.sort((a, b) -> Long.compare(b.get(date).getAsLong(), a.get(date).getAsLong()));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject row : rows) items.add(kind == null ? concert(r, row, true) : kind.equals("cf") ? cfAlbum(r, row, true) : saleAlbum(r, row, true));
        return cursorPage(items, intQuery(r, "page_size", PAGE), r.query("next_cursor"));
    }
}
