// Stand-in for the app's backend: crowdfunded albums and concerts, albums for sale, their autoposts and pledgers.
package stubserver;

import com.google.gson.JsonArray;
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
        s.route("GET", "crowdfunding/artists-multiple", CrowdfundingRoutes::artists);
        s.route("POST", "crowdfunding/cf-concert/access", CrowdfundingRoutes::access);
        s.route("GET", "crowdfunding/cf-concert/access-check/id/{id}", r -> {
            if (!canWatch(r, concertRow(r, r.param("id"), null), id(r.user()))) throw new Fail(403, "No access to the stream", null);
            return StubServer.ok();
        });
        s.route("GET", "products/fan/cf-concert/{id}/get-pledges", CrowdfundingRoutes::concertPledges);
        s.route("GET", "products/fan/cf-album/{id}/get-pledges", CrowdfundingRoutes::albumPledges);
        // The WebView's own request: no Bearer header (the app's token cookie is for its front host), so no caller is asked for.
        s.route("GET", "/stream/{caption}", r -> "<!DOCTYPE html><html><head><title>Stream</title></head><body><h1>"
                + str(stream(r.store.findBy("concerts", "caption", r.param("caption"))), "title").replaceAll("[<>&]", "") + "</h1><p>The stream stand-in shows no video.</p></body></html>");
        s.route("GET", "payment/tips", CrowdfundingRoutes::tips);
        s.route("POST", "document-templates/generate/ticket_id/{id}", CrowdfundingRoutes::ticketPdf);
        s.route("GET", "stream-comments/cf_concert_id/{id}", r -> CommentRoutes.page(r, where(r.store, "comments", "concert_id", id(concertRow(r, r.param("id"), null)))));
        s.route("POST", "stream-comments/cf_concert_id/{id}", r -> streamComment(s, r));
        s.route("GET", "stream-comments/id/{commentId}", r -> StubServer.data(comment(r, need(r.store, "comments", CommentRoutes.intParam(r, "commentId")), me(r))));
        s.route("PUT", "stream-comments/id/{commentId}", CommentRoutes::edit);
        s.route("DELETE", "stream-comments/id/{commentId}", CommentRoutes::delete);
    }

    /** POST stream-comments/cf_concert_id/{id}: the caller's comment in a concert's live chat, sent to the stream's sockets. */
    static Object streamComment(StubServer s, Req r) throws Exception {
        int concert = id(concertRow(r, r.param("id"), null));
        JsonObject out = (JsonObject) CommentRoutes.write(r, "concert_id", concert);
        JsonObject row = r.store.find("comments", out.getAsJsonObject("data").get("id").getAsInt());
        CommentRoutes.push(r, row, true);
        return out;
    }

    /** POST document-templates/generate/ticket_id/{id}: the caller's ticket as a one-page PDF (concert, code, holder). */
    static Object ticketPdf(Req r) {
        int user = id(r.user());
        JsonObject ticket = r.store.find("tickets", Integer.parseInt(r.param("id")));
        if (ticket == null || num(ticket, "user_id") != user) throw new Fail(404, "The ticket was not found", null);
        String[] lines = {str(r.store.find("concerts", num(ticket, "concert_id")), "title"), "Ticket " + str(ticket, "code"), str(r.user(), "email")};
        StringBuilder page = new StringBuilder("BT /F1 18 Tf 72 760 Td");
        for (String line : lines) page.append(" (").append(line.replaceAll("[^ -~]|[()\\\\]", "?")).append(") Tj 0 -28 Td");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + (page.length() + 3) + " >>\nstream\n" + page + " ET\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** GET crowdfunding/artists-multiple?ids[]: ListWithMetaResponse of ArtistResponse, the clubs with those ids. */
    static Object artists(Req r) {
        r.caller();
        List<JsonElement> items = new ArrayList<>();
        for (String id : r.queries("ids[]")) {
            JsonObject club = r.store.find("clubs", Integer.parseInt(id));
            if (club != null) items.add(club(r.store, club, true));
        }
        return cursorPage(items, Math.max(items.size(), 1), null);
    }

    /** A user may watch an online concert's stream once pledged for it or once the concert's access code was accepted. */
    static boolean canWatch(Req r, JsonObject concert, int user) {
        return inLibrary(r.store, "pledges", "concert_id", id(concert), user)
                || !where(r.store, "stream_access", row -> num(row, "concert_id") == id(concert) && num(row, "user_id") == user).isEmpty();
    }

    /** POST crowdfunding/cf-concert/access {cf_concert_id, access_code}: the code of that online concert grants the caller its stream; a wrong one is refused. */
    static Object access(Req r) throws Exception {
        int user = id(r.user());
        JsonObject concert = concertRow(r, String.valueOf(bodyInt(r, "cf_concert_id")), null);
        int code = bodyInt(r, "access_code");
        if (where(r.store, "stream_codes", row -> num(row, "concert_id") == id(concert) && num(row, "code") == code).isEmpty()) {
            throw new Fail(422, "The access code is not valid", "access_code");
        }
        if (!canWatch(r, concert, user)) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user);
            row.addProperty("concert_id", id(concert));
            row.addProperty("created_at", Store.now());
            r.store.insert("stream_access", row);
        }
        return StubServer.ok();
    }

    /** GET products/fan/cf-concert/{id}/get-pledges: DataWithMetaResponse of BririRexProductsResponse, the caller's pledges (tickets) for the concert. */
    static Object concertPledges(Req r) {
        int user = id(r.user());
        JsonObject concert = concertRow(r, r.param("id"), null);
        JsonArray products = new JsonArray();
        for (JsonObject pledge : where(r.store, "pledges", row -> given(row, "concert_id") && num(row, "concert_id") == id(concert) && num(row, "user_id") == user)) {
            JsonObject product = new JsonObject();
            product.add("id", pledge.get("id"));
            product.add("amount", pledge.get("amount"));
            product.add("created_at", pledge.get("created_at"));
            product.add("currency", r.store.lookup("currencies", num(pledge, "currency_id")));
            List<JsonObject> tickets = where(r.store, "tickets", "pledge_id", id(pledge));
            if (!tickets.isEmpty()) product.add("ticket_id", tickets.get(0).get("id"));
            product.addProperty("ticket_uuid", "concert-" + id(concert) + "-standard");
            product.addProperty("ticket_type_title", "Standard");
            JsonObject item = new JsonObject();
            item.add("product", product);
            products.add(item);
        }
        return productsPage(products);
    }

    /** GET products/fan/cf-album/{id}/get-pledges: DataWithMetaResponse of AlvaVikProductsResponse, the caller's pledges for the album, first first. */
    static Object albumPledges(Req r) {
        int user = id(r.user());
        int album = id(album(r, "cf", r.param("id"), null));
        JsonArray products = new JsonArray();
        for (JsonObject pledge : where(r.store, "pledges", row -> given(row, "album_id") && num(row, "album_id") == album && num(row, "user_id") == user)) {
            JsonObject product = new JsonObject();
            for (String field : new String[] {"id", "amount", "created_at"}) product.add(field, pledge.get(field));
            product.add("currency", r.store.lookup("currencies", num(pledge, "currency_id")));
            JsonObject item = new JsonObject();
            item.add("product", product);
            products.add(item);
        }
        return productsPage(products);
    }

    /** The products of a pledge list, as one page with no further cursor. */
    static JsonObject productsPage(JsonArray products) {
        JsonObject data = new JsonObject();
        data.add("products", products);
        JsonObject out = StubServer.data(data);
        out.add("_meta", cursorPage(new ArrayList<JsonElement>(), PAGE, null).get("_meta"));
        return out;
    }

    /** GET payment/tips?currency_code_id: ListWithMetaResponse of CfTipsResponse, the tip amounts offered in that currency, smallest first. */
    static Object tips(Req r) {
        r.user();
        Integer currency = intQuery(r, "currency_code_id", null);
        List<JsonObject> rows = where(r.store, "tips", row -> currency == null || num(row, "currency_id") == currency);
        rows.sort((a, b) -> Integer.compare(num(a, "amount"), num(b, "amount")));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject tip = new JsonObject();
            tip.add("id", row.get("id"));
            tip.add("amount", row.get("amount"));
            tip.add("currency", r.store.lookup("currencies", num(row, "currency_id")));
            items.add(tip);
        }
        return cursorPage(items, Math.max(items.size(), 1), null);
    }

    /** The album of that kind ("cf", "sale" or null for either) by id or by caption; 404 otherwise. */
    static JsonObject album(Req r, String kind, String id, String caption) {
        r.caller();
        JsonObject row = id != null ? r.store.find("albums", Integer.parseInt(id)) : r.store.findBy("albums", "caption", caption);
        if (row == null || (kind != null && !kind.equals(str(row, "kind")))) throw new Fail(404, "Album not found", id != null ? "id" : "caption");
        return row;
    }

    /** The concert of a stream page; 404 for none. */
    static JsonObject stream(JsonObject row) {
        if (row == null) throw new Fail(404, "Concert not found", "caption");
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
