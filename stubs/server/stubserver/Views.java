// Stand-in for the app's backend: builds its answer objects (authors, posts, clubs, albums, concerts, tracks) from data.json rows, and the paged envelopes.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class Views {

    static final int CF_IN_PROGRESS = 3, CF_CONFIRMED = 11, SALE_PUBLIC = 4, USER = 1, CLUB = 2, COMMENTS_PAGE = 10;
    private static final Pattern TOKEN = Pattern.compile("#\\w+|@[\\w.]*\\w|https?://\\S+");

    // ---- rows

    static boolean given(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull();
    }

    static int num(JsonObject row, String field) {
        return given(row, field) ? row.get(field).getAsInt() : 0;
    }

    static double dbl(JsonObject row, String field) {
        return given(row, field) ? row.get(field).getAsDouble() : 0;
    }

    static String str(JsonObject row, String field) {
        return given(row, field) ? row.get(field).getAsString() : null;
    }

    static boolean flag(JsonObject row, String field) {
        return given(row, field) && row.get(field).getAsBoolean();
    }

    /** Whether the row's number list (e.g. applauds, members, genre_ids) holds the id. */
    static boolean holds(JsonObject row, String field, Integer id) {
        if (id == null || !given(row, field)) return false;
        for (JsonElement e : row.getAsJsonArray(field)) if (e.getAsInt() == id) return true;
        return false;
    }

    static int size(JsonObject row, String field) {
        return given(row, field) ? row.getAsJsonArray(field).size() : 0;
    }

    /** Adds (on) or removes the id in the row's number list; true when the list changed. */
    static boolean toggle(Store store, JsonObject row, String field, int id, boolean on) {
        synchronized (store) {
            if (!given(row, field)) row.add(field, new JsonArray());
            JsonArray list = row.getAsJsonArray(field);
            if (holds(row, field, id) == on) return false;
            if (on) list.add(id);
            else list.remove(new JsonPrimitive(id));
            return true;
        }
    }

    static List<JsonObject> where(Store store, String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject row : store.all(table)) if (test.test(row)) rows.add(row);
        }
        return rows;
    }

    static List<JsonObject> where(Store store, String table, String field, int value) {
        return where(store, table, row -> given(row, field) && row.get(field).getAsInt() == value);
    }

    static JsonObject need(Store store, String table, int id) {
        JsonObject row = store.find(table, id);
        if (row == null) throw new Fail(404, "Not found", "id");
        return row;
    }

    static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    /** The caller's user id; null for a guest (401 without a token). */
    static Integer me(Req r) {
        return r.caller().userId;
    }

    static Integer intQuery(Req r, String name, Integer otherwise) {
        String value = r.query(name);
        return value == null || value.isEmpty() ? otherwise : Integer.valueOf(value);
    }

    /** An int field of the request body; 422 when missing. */
    static int bodyInt(Req r, String field) throws Exception {
        JsonObject body = r.json();
        if (!given(body, field)) throw new Fail(422, field + " is required", field);
        return body.get(field).getAsInt();
    }

    static boolean matches(String text, String query) {
        return text != null && query != null && text.toLowerCase().contains(query.toLowerCase());
    }

    // ---- paging

    /** An offset page (the app's ItemListResponse / ItemResponse): data plus _meta {limit, offset, next_offset, total_count}. */
    static JsonObject offsetPage(List<? extends JsonElement> items, Integer limit, Integer offset) {
        JsonObject meta = offsetMeta(limit, offset, items.size());
        int from = meta.get("offset").getAsInt(), to = Math.min(from + meta.get("limit").getAsInt(), items.size());
        JsonObject page = StubServer.data(array(items.subList(from, to)));
        page.add("_meta", meta);
        return page;
    }

    /** OffsetPagingMetaResponse: limit (20 when not given), offset, next_offset (null on the last page), total_count. */
    static JsonObject offsetMeta(Integer limit, Integer offset, int total) {
        int from = Math.min(offset == null ? 0 : Math.max(offset, 0), total);
        int size = limit == null || limit <= 0 ? 20 : limit;
        JsonObject meta = new JsonObject();
        meta.addProperty("limit", size);
        meta.addProperty("offset", from);
        meta.addProperty("next_offset", from + size < total ? from + size : null);
        meta.addProperty("total_count", total);
        return meta;
    }

    /** A cursor page (the app's ListWithMetaResponse): the cursor is the position of the page's first item, sent as text. */
    static JsonObject cursorPage(List<? extends JsonElement> items, Integer pageSize, String cursor) {
        int from = Math.min(cursor == null || cursor.isEmpty() ? 0 : Math.max(Integer.parseInt(cursor), 0), items.size());
        int size = pageSize == null || pageSize <= 0 ? 20 : pageSize;
        int to = Math.min(from + size, items.size());
        JsonArray data = array(items.subList(from, to));
        JsonObject meta = new JsonObject();
        meta.addProperty("previous_cursor", from > 0 ? String.valueOf(Math.max(from - size, 0)) : null);
        meta.addProperty("per_page", size);
        meta.addProperty("next_cursor", to < items.size() ? String.valueOf(to) : null);
        meta.addProperty("next_cursor_additional", (String) null);
        JsonObject page = StubServer.data(data);
        page.add("_meta", meta);
        return page;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    // ---- images

    /** ImageDataResponse of a stored picture address; null when there is none. */
    static JsonObject image(String url) {
        if (url == null) return null;
        JsonObject image = new JsonObject();
        image.addProperty("data", url);
        return image;
    }

    /** AvatarResponse: {id, user_id, image}. */
    static JsonObject avatar(String url, int id, int userId) {
        if (url == null) return null;
        JsonObject avatar = new JsonObject();
        avatar.addProperty("id", id);
        avatar.addProperty("user_id", userId);
        avatar.add("image", image(url));
        return avatar;
    }

    /** CoverResponse: the cover of an album or concert (id) as an image post of the club. */
    static JsonObject cover(Store store, int id, String url, JsonObject club, long timestamp) {
        if (url == null) return null;
        JsonObject cover = new JsonObject();
        cover.addProperty("id", id);
        cover.addProperty("post_type", 2);
        cover.addProperty("timestamp", timestamp);
        cover.addProperty("user_id", owner(store, club));
        cover.add("image", image(url));
        JsonObject author = new JsonObject();
        author.addProperty("id", id(club));
        author.addProperty("is_artist_club", true);
        cover.add("author", author);
        return cover;
    }

    // ---- people

    static JsonObject artist(Store store, JsonObject club) {
        return store.lookup("artists", num(club, "artist_id"));
    }

    static int owner(Store store, JsonObject club) {
        return num(artist(store, club), "owner_user_id");
    }

    /** AuthorResponse of a user or a club (type 1 user, 2 artist club). */
    static JsonObject author(Store store, int id, boolean club) {
        JsonObject author = new JsonObject();
        author.addProperty("id", id);
        author.addProperty("type", club ? CLUB : USER);
        if (club) {
            JsonObject row = store.lookup("clubs", id);
            author.add("artist", row.get("title"));
            author.add("caption", row.get("caption"));
            author.add("org_type_id", row.get("org_type_id"));
            author.add("kyc_status_id", row.get("kyc_status_id"));
            author.add("avatar", image(str(row, "avatar")));
            author.addProperty("is_premium_member", false);
            author.addProperty("is_deleted", false);
        } else {
            JsonObject row = store.lookup("users", id);
            JsonObject profile = given(row, "profile") ? row.getAsJsonObject("profile") : new JsonObject();
            author.add("user_type_id", row.get("user_type_id"));
            author.add("first_name", profile.get("first_name"));
            author.add("last_name", profile.get("last_name"));
            author.add("caption", row.get("link"));
            author.add("avatar", given(row, "avatar") ? row.getAsJsonObject("avatar").get("image") : null);
            author.addProperty("is_premium_member", false);
            author.addProperty("is_deleted", flag(row, "is_deleted"));
        }
        return author;
    }

    /** OrgNameResponse list: the club's alias. */
    static JsonArray orgNames(JsonObject club) {
        JsonObject name = new JsonObject();
        name.addProperty("id", id(club));
        name.addProperty("org_id", num(club, "artist_id"));
        name.add("caption", club.get("caption"));
        name.add("created_at", club.get("created_at"));
        name.add("updated_at", club.get("created_at"));
        JsonArray names = new JsonArray();
        names.add(name);
        return names;
    }

    /** A club in lists (the app's short AlraLioResponse shapes); wrapped gives the avatar as AvatarResponse. */
    static JsonObject club(Store store, JsonObject club, boolean wrapped) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id(club));
        out.add("artist", club.get("title"));
        out.add("caption", club.get("caption"));
        out.add("org_type_id", club.get("org_type_id"));
        out.add("kyc_status_id", club.get("kyc_status_id"));
        out.add("org_name", orgNames(club));
        out.addProperty("is_premium_member", false);
        out.add("avatar", wrapped ? avatar(str(club, "avatar"), id(club), owner(store, club)) : image(str(club, "avatar")));
        return out;
    }

    /** ArtistsFollowResponse: a club as one of a user's joined clubs. */
    static JsonObject clubFollow(Req r, JsonObject club) {
        JsonObject out = club(r.store, club, true);
        out.addProperty("owner_user_id", owner(r.store, club));
        out.addProperty("is_follow", holds(club, "members", me(r)));
        out.addProperty("is_premium_member", ClubRoutes.premium(r.store, me(r), id(club)) != null);
        out.addProperty("followers_count", size(club, "members"));
        out.addProperty("is_deleted", false);
        return out;
    }

    /** The full club (api.response.AlraLioResponse). */
    static JsonObject clubFull(Req r, JsonObject club) {
        JsonObject out = clubFollow(r, club);
        JsonObject artist = artist(r.store, club);
        out.add("avatar", image(str(club, "avatar")));
        out.add("cover", image(str(club, "cover")));
        out.add("biography", artist.get("biography"));
        out.add("website", artist.get("website"));
        out.add("created_at", club.get("created_at"));
        out.add("link", club.get("caption"));
        out.add("genre_ids", genres(r.store, club));
        out.addProperty("org_status_id", 1);
        out.addProperty("is_authorized_create", Integer.valueOf(owner(r.store, club)).equals(me(r)));
        JsonObject location = r.store.lookup("locations", num(artist, "residence_location_id"));
        out.add("residence_country_id", location.get("country"));
        out.add("residence_city_id", location.get("city"));
        int applause = 0, listenings = 0;
        for (JsonObject post : where(r.store, "posts", p -> flag(p, "author_is_artist_club") && num(p, "author_id") == id(club))) applause += size(post, "applauds");
        for (JsonObject album : where(r.store, "albums", "club_id", id(club))) {
            for (JsonObject track : where(r.store, "tracks", "album_id", id(album))) listenings += num(track, "listenings");
        }
        out.addProperty("total_applause", applause);
        out.addProperty("listenings_count", listenings);
        out.add("moods", new JsonArray());
        out.add("band_members", new JsonArray());
        out.add("record_labels", new JsonArray());
        return out;
    }

    /** The row's genre_ids as [{id, name}]. */
    static JsonArray genres(Store store, JsonObject row) {
        JsonArray out = new JsonArray();
        if (given(row, "genre_ids")) for (JsonElement id : row.getAsJsonArray("genre_ids")) out.add(store.lookup("genres", id.getAsInt()));
        return out;
    }

    /** The country id of a club (where its artist lives). */
    static int country(Store store, JsonObject club) {
        JsonObject location = store.lookup("locations", num(artist(store, club), "residence_location_id"));
        return given(location, "country") ? num(location.getAsJsonObject("country"), "id") : 0;
    }

    // ---- posts

    static boolean canManage(Store store, Integer me, int authorId, boolean club) {
        if (me == null) return false;
        return club ? owner(store, store.lookup("clubs", authorId)) == me : authorId == me;
    }

    /** TextResponse of a plain text: hashtags, mentions (@alias of a user or club) and links become their own fragments. */
    static JsonObject text(Store store, String text, int blockId, boolean canManage) {
        JsonArray parts = new JsonArray();
        Matcher m = TOKEN.matcher(text == null ? "" : text);
        int at = 0;
        while (m.find()) {
            if (m.start() > at) parts.add(fragment(1, text.substring(at, m.start())));
            String token = m.group();
            JsonObject part = fragment(token.startsWith("#") ? 3 : token.startsWith("@") ? 2 : 4, token);
            if (token.startsWith("@")) {
                JsonObject data = part.getAsJsonObject("data");
                String alias = token.substring(1);
                JsonObject user = store.findBy("users", "link", alias);
                JsonObject club = user == null ? store.findBy("clubs", "caption", alias) : null;
                data.addProperty("source_alias", alias);
                if (user != null || club != null) {
                    data.addProperty("source_type", user != null ? USER : CLUB);
                    data.addProperty("source_id", id(user != null ? user : club));
                    data.add(user != null ? "user_type_id" : "org_type_id", (user != null ? user : club).get(user != null ? "user_type_id" : "org_type_id"));
                }
            } else if (!token.startsWith("#")) {
                part.getAsJsonObject("data").addProperty("link", token);
            }
            parts.add(part);
            at = m.end();
        }
        if (text != null && at < text.length()) parts.add(fragment(1, text.substring(at)));
        JsonObject out = new JsonObject();
        out.addProperty("can_manage", canManage);
        out.add("data", parts);
        out.addProperty("type", 1);
        out.add("title", new JsonArray());
        out.addProperty("block_id", blockId);
        return out;
    }

    private static JsonObject fragment(int type, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("text", text);
        JsonObject part = new JsonObject();
        part.addProperty("text_type", type);
        part.add("data", data);
        return part;
    }

    static List<String> hashtags(String text) {
        List<String> tags = new ArrayList<>();
        Matcher m = TOKEN.matcher(text == null ? "" : text);
        while (m.find()) if (m.group().startsWith("#")) tags.add(m.group().substring(1).toLowerCase());
        return tags;
    }

    static String postUrl(Req r, int id) {
        return r.base() + "/post/" + id;
    }

    /** PostsDataItem of a post row; a repost row gives the original post plus repost_data. show_comments 1 adds the first page of comments, newest first. */
    static JsonObject post(Req r, JsonObject row, int showComments) {
        Integer me = me(r);
        JsonObject item = new JsonObject();
        if (given(row, "repost_of")) {
            JsonObject original = r.store.find("posts", num(row, "repost_of"));
            item.add("original_post", original == null ? null : original(r, original, showComments, me));
            JsonObject repost = new JsonObject();
            repost.addProperty("id", id(row));
            repost.add("author", author(r.store, num(row, "author_id"), flag(row, "author_is_artist_club")));
            repost.add("timestamp", row.get("created_at"));
            repost.addProperty("post_url", postUrl(r, id(row)));
            repost.addProperty("can_manage", canManage(r.store, me, num(row, "author_id"), flag(row, "author_is_artist_club")));
            item.add("repost_data", repost);
        } else {
            item.add("original_post", original(r, row, showComments, me));
            item.add("repost_data", null);
        }
        return item;
    }

    private static JsonObject original(Req r, JsonObject row, int showComments, Integer me) {
        int id = id(row), authorId = num(row, "author_id");
        boolean club = flag(row, "author_is_artist_club"), manage = canManage(r.store, me, authorId, club);
        JsonObject post = new JsonObject();
        post.addProperty("id", (long) id);
        post.add("post_type", row.get("post_type"));
        post.add("author", author(r.store, authorId, club));
        post.add("text", text(r.store, str(row, "text"), id, manage));
        if (given(row, "title")) post.getAsJsonObject("text").add("title", text(r.store, str(row, "title"), id, manage).get("data"));
        post.addProperty("timestamp", row.get("created_at").getAsLong());
        post.addProperty("applaud_count", size(row, "applauds"));
        post.addProperty("is_applauded", holds(row, "applauds", me));
        List<JsonObject> comments = where(r.store, "comments", "post_id", id);
        post.addProperty("count_comments", comments.size());
        post.addProperty("count_reposts", where(r.store, "posts", "repost_of", id).size());
        post.addProperty("reposted", me != null && !where(r.store, "posts", p -> num(p, "repost_of") == id && !flag(p, "author_is_artist_club") && num(p, "author_id") == me).isEmpty());
        post.addProperty("shared", false);
        post.addProperty("can_manage", manage);
        post.addProperty("post_url", postUrl(r, id));
        post.add("image", image(str(row, "image")));
        if (given(row, "link")) post.add("link", row.get("link")); // a link post's card (PostLinkResponse)
        // An image post's gallery: its image, then the images its content blocks added.
        JsonArray images = new JsonArray();
        if (num(row, "post_type") == 2 && given(row, "image")) images.add(image(str(row, "image")));
        if (given(row, "images")) {
            for (JsonElement url : row.getAsJsonArray("images")) if (!url.isJsonNull()) images.add(image(url.getAsString()));
        }
        post.add("images", images);
        // A video post's video (PostVideoResponse) and its cover.
        if (given(row, "video")) {
            JsonObject video = new JsonObject();
            video.addProperty("data", str(row, "video"));
            post.add("video", video);
        }
        post.add("thumbnail", image(str(row, "video_cover")));
        JsonArray tracks = new JsonArray();
        if (given(row, "track_ids")) for (JsonElement t : row.getAsJsonArray("track_ids")) tracks.add(track(r, need(r.store, "tracks", t.getAsInt())));
        post.add("tracks", tracks);
        if (showComments > 0) {
            List<JsonElement> newest = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) newest.add(comment(r, comments.get(i), me));
            post.add("comments", cursorPage(newest, COMMENTS_PAGE, null));
        } else {
            post.add("comments", null);
        }
        return post;
    }

    /** CommentsDataResponse (no replies here). */
    static JsonObject comment(Req r, JsonObject row, Integer me) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id(row));
        out.add("author", author(r.store, num(row, "user_id"), false));
        out.add("message", text(r.store, str(row, "text"), id(row), me != null && me == num(row, "user_id")));
        List<JsonObject> rows = where(r.store, "comments", "parent_id", id(row));
        List<JsonElement> replies = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) replies.add(comment(r, rows.get(i), me));
        out.add("replies", cursorPage(replies, COMMENTS_PAGE, null));
        out.add("created_at", row.get("created_at"));
        out.add("updated_at", given(row, "updated_at") ? row.get("updated_at") : row.get("created_at"));
        return out;
    }

    /** The id of the post that announces the album or concert (its autopost), or null. */
    static Integer autopost(Store store, String field, int id) {
        List<JsonObject> posts = where(store, "posts", p -> num(p, "post_type") >= 14 && num(p, field) == id);
        return posts.isEmpty() ? null : id(posts.get(0));
    }

    // ---- music

    static JsonObject album(Store store, JsonObject track) {
        return store.lookup("albums", num(track, "album_id"));
    }

    static boolean inLibrary(Store store, String table, String field, int id, Integer me) {
        return me != null && !where(store, table, row -> num(row, "user_id") == me && num(row, field) == id).isEmpty();
    }

    /** TrackResponse: the audio block (block_id = the track id) and the album cover. */
    static JsonObject track(Req r, JsonObject t) {
        Integer me = me(r);
        JsonObject album = album(r.store, t);
        JsonObject club = r.store.lookup("clubs", num(album, "club_id"));
        JsonObject audio = new JsonObject();
        audio.addProperty("block_id", id(t));
        audio.addProperty("user_id", owner(r.store, club));
        audio.add("album_id", t.get("album_id"));
        audio.addProperty("type", 3);
        audio.add("title", t.get("title"));
        audio.add("description", club.get("title"));
        audio.addProperty("explicit", false);
        audio.add("duration", t.get("duration"));
        audio.addProperty("is_short", false);
        audio.addProperty("data", r.base() + "/files/audio/" + id(t) + ".m3u8");
        audio.addProperty("applaud_count", size(t, "applauds"));
        audio.addProperty("is_applauded", holds(t, "applauds", me));
        audio.addProperty("listenings_count", num(t, "listenings"));
        audio.addProperty("in_personal_list", inLibrary(r.store, "personal_tracks", "track_id", id(t), me));
        audio.addProperty("is_free", flag(t, "is_free"));
        audio.add("genre_ids", album.has("genre_ids") ? album.get("genre_ids") : new JsonArray());
        JsonObject out = new JsonObject();
        out.add("audio", audio);
        out.add("cover", image(str(album, "cover")));
        return out;
    }

    static List<JsonElement> tracks(Req r, JsonObject album) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : where(r.store, "tracks", "album_id", id(album))) out.add(track(r, t));
        return out;
    }

    /** The fields every album and concert answer shares (id, title, caption, currency, club ids, cover, autopost). */
    private static JsonObject product(Req r, JsonObject row, String autopostField, boolean detail) {
        JsonObject club = r.store.lookup("clubs", num(row, "club_id"));
        JsonObject out = new JsonObject();
        out.addProperty("id", id(row));
        out.add("title", row.get("title"));
        out.add("caption", row.get("caption"));
        out.add("currency_id", row.get("currency_id"));
        out.add("currency", r.store.lookup("currencies", num(row, "currency_id")));
        out.addProperty("artist_club_id", id(club));
        out.addProperty("creator_id", owner(r.store, club));
        out.addProperty("autopost_id", autopost(r.store, autopostField, id(row)));
        out.addProperty("link", r.base() + "/" + club.get("caption").getAsString() + "/" + str(row, "caption"));
        out.add("genre_ids", genres(r.store, row));
        out.add("brief_description", row.get("description"));
        out.add("created_at", row.has("created_at") ? row.get("created_at") : row.get("released_at"));
        out.add("updated_at", out.get("created_at"));
        out.add("cover", detail ? cover(r.store, id(row), str(row, "cover"), club, num(out, "created_at")) : image(str(row, "cover")));
        return out;
    }

    /** A crowdfunded album: CfAlbumResponse in lists; AlbumDetailsResponse / AutoPostAlbumResponse when detail. */
    static JsonObject cfAlbum(Req r, JsonObject a, boolean detail) {
        JsonObject out = product(r, a, "album_id", detail);
        JsonObject club = r.store.lookup("clubs", num(a, "club_id"));
        out.add("artist_club", club(r.store, club, false));
        out.addProperty("funded", dbl(a, "funded"));
        out.addProperty("funding_goal", dbl(a, "funding_goal"));
        out.addProperty("budget", dbl(a, "funding_goal"));
        out.addProperty("cf_album_state_id", dbl(a, "funded") >= dbl(a, "funding_goal") ? CF_CONFIRMED : CF_IN_PROGRESS);
        out.addProperty("reward_cost", dbl(a, "price"));
        out.add("reward_description", a.get("reward"));
        out.add("approx_release_date", a.get("released_at"));
        out.add("funding_period_end", a.get("funding_end"));
        out.addProperty("is_pledged", inLibrary(r.store, "pledges", "album_id", id(a), me(r)));
        if (detail) out.add("tracks", array(tracks(r, a)));
        return out;
    }

    /** An album for sale: AlbumForSaleResponse in lists; AlbumDataResponse / AlbumListItemResponse when detail. */
    static JsonObject saleAlbum(Req r, JsonObject a, boolean detail) {
        JsonObject out = product(r, a, "album_id", detail);
        JsonObject club = r.store.lookup("clubs", num(a, "club_id"));
        Integer me = me(r);
        out.add("artist_club", club(r.store, club, detail));
        out.addProperty("cost", dbl(a, "price"));
        out.addProperty("sale_album_state_id", SALE_PUBLIC);
        out.add("release_date", a.get("released_at"));
        out.addProperty("album_type_id", 1);
        JsonObject type = new JsonObject();
        type.addProperty("id", 1);
        type.addProperty("caption", "album");
        out.add("album_type", type);
        out.add("record_labels", new JsonArray());
        out.addProperty("listening_only", false);
        out.addProperty("is_purchased", inLibrary(r.store, "purchases", "album_id", id(a), me));
        out.addProperty("in_personal_list", inLibrary(r.store, "personal_albums", "album_id", id(a), me));
        Integer autopost = autopost(r.store, "album_id", id(a));
        out.addProperty("is_applauded", autopost != null && holds(r.store.find("posts", autopost), "applauds", me));
        List<JsonElement> tracks = tracks(r, a);
        int listenings = 0;
        for (JsonElement t : tracks) listenings += num(t.getAsJsonObject().getAsJsonObject("audio"), "listenings_count");
        out.addProperty("listenings_count", listenings);
        if (detail) out.add("tracks", array(tracks));
        return out;
    }

    /** AlbumResponse of the personal list: short album with its club and track count. */
    static JsonObject libraryAlbum(Req r, JsonObject a) {
        JsonObject out = product(r, a, "album_id", true);
        out.addProperty("cost", dbl(a, "price"));
        out.add("artist_club", club(r.store, r.store.lookup("clubs", num(a, "club_id")), false));
        out.addProperty("tracks_count", where(r.store, "tracks", "album_id", id(a)).size());
        return out;
    }

    /** A crowdfunded concert (confirmed once the funds reach c_point, an amount in the goal's units): CfConcertResponse in lists; ConcertDetailsResponse / ConcertListItemResponse / AutoPostConcertResponse when detail. */
    static JsonObject concert(Req r, JsonObject c, boolean detail) {
        JsonObject out = product(r, c, "concert_id", detail);
        JsonObject club = r.store.lookup("clubs", num(c, "club_id"));
        out.addProperty("funded", dbl(c, "funded"));
        out.addProperty("funding_goal", dbl(c, "funding_goal"));
        out.addProperty("budget", dbl(c, "funding_goal"));
        out.addProperty("c_point", dbl(c, "c_point"));
        out.addProperty("cf_concert_state_id", dbl(c, "funded") >= dbl(c, "c_point") ? CF_CONFIRMED : CF_IN_PROGRESS);
        out.addProperty("cf_concert_type_id", flag(c, "online") ? 2 : 1);
        out.add("exact_date", c.get("exact_date"));
        out.add("approx_event_date", c.get("exact_date"));
        out.addProperty("is_exact_date", true);
        out.add("funding_period_end", c.get("funding_end"));
        out.add("location_id", c.get("location_id"));
        out.add("location", r.store.lookup("locations", num(c, "location_id")));
        out.add("venue_name", c.get("venue_name"));
        out.add("venue_address", c.get("venue_address"));
        out.addProperty("is_pledged", inLibrary(r.store, "pledges", "concert_id", id(c), me(r)));
        out.addProperty("is_private", flag(c, "private"));
        out.addProperty("price_increased", false);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("uuid", "concert-" + id(c) + "-standard");
        ticket.addProperty("ticket_type_title", "Standard");
        ticket.addProperty("ticket_type_description", "");
        ticket.addProperty("ticket_price", dbl(c, "ticket_price"));
        ticket.addProperty("ticket_rise_price", dbl(c, "ticket_price"));
        ticket.addProperty("tickets_max_count", num(c, "tickets_max"));
        ticket.addProperty("sold_tickets_count", where(r.store, "tickets", "concert_id", id(c)).size());
        JsonArray tickets = new JsonArray();
        tickets.add(ticket);
        JsonObject ticketsData = new JsonObject();
        ticketsData.add("tickets", tickets);
        out.add("tickets_data", ticketsData);
        if (detail) {
            JsonArray artists = new JsonArray();
            List<JsonObject> lineUp = new ArrayList<>(List.of(club));
            if (given(c, "guest_club_ids")) for (JsonElement guest : c.getAsJsonArray("guest_club_ids")) lineUp.add(r.store.lookup("clubs", guest.getAsInt()));
            for (JsonObject each : lineUp) {
                JsonObject artist = club(r.store, each, false);
                artist.add("name", each.get("title"));
                artists.add(artist);
            }
            out.add("artists", artists);
            out.addProperty("can_comment_stream", flag(c, "online") && out.get("is_pledged").getAsBoolean());
            // A private concert's link goes to every fan: its page asks for the access code before the stream opens.
            if (flag(c, "online") && me(r) != null && (flag(c, "private") || CrowdfundingRoutes.canWatch(r, c, me(r)))) {
                JsonObject link = new JsonObject(), stream = new JsonObject();
                link.addProperty("data", r.base() + "/stream/" + str(c, "caption"));
                stream.add("link", link);
                out.add("stream_link", stream);
            }
            out.add("tracks", new JsonArray());
            // A linked video (VideoResponse's link): its address in description, its preview's in data, as a post's link card.
            if (given(c, "video_link")) {
                JsonObject link = new JsonObject(), video = new JsonObject();
                link.addProperty("link_type", "video");
                link.add("description", c.get("video_link"));
                link.add("data", c.get("video_preview"));
                video.add("link", link);
                out.add("video", video);
            }
        }
        return out;
    }
}
