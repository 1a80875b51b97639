// Stand-in for the app's backend: the feed (popular, following, suggested and filtered posts, one post, applause, hashtags,
// creating, publishing, reposting and deleting posts, uploaded files and their contents).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class FeedRoutes {

    static final int PAGE = 10;
    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject p) -> p.get("created_at").getAsLong()).reversed();

    static void add(StubServer s) {
        s.route("GET", "posts/popular-now", r -> page(r, p -> true,
                Comparator.comparingInt((JsonObject p) -> size(p, "applauds")).reversed().thenComparing(NEWEST)));
        s.route("GET", "posts/following", FeedRoutes::following);
        s.route("GET", "posts/suggestions", FeedRoutes::suggestions);
        s.route("GET", "posts/hashtags", FeedRoutes::hashtags);
        s.route("GET", "posts/post_id/{postId}", r -> StubServer.data(post(r, need(r.store, "posts", Integer.parseInt(r.param("postId"))),
                intQuery(r, "show_comments", 0))));
        s.route("POST", "applaud/post", r -> applaud(r, true));
        s.route("DELETE", "applaud/post", r -> applaud(r, false));
        s.route("GET", "posts", FeedRoutes::posts);
        s.route("POST", "posts", FeedRoutes::create);
        s.route("POST", "posts/content-blocks/add-text/post_id/{postId}", r -> block(r, "postId", "text"));
        s.route("POST", "posts/content-blocks/add-gallery-image/content_block_id/{blockId}", r -> block(r, "blockId", "images"));
        s.route("POST", "posts/content-blocks/add-video-cover/content_block_id/{blockId}", r -> block(r, "blockId", "video_cover"));
        s.route("POST", "posts/publish/post_id/{postId}", FeedRoutes::publish);
        s.route("POST", "posts/repost/post_id/{postId}", FeedRoutes::repost);
        s.route("DELETE", "posts/post_id/{postId}", FeedRoutes::delete);
        s.route("POST", "file-uploader/store", FeedRoutes::upload);
        s.route("POST", "file-uploader/link-meta", FeedRoutes::linkMeta);
        s.route("GET", "/files/uploads/{userId}/{file}", FeedRoutes::uploaded);
        s.route("GET", "crowdfunding/news-feed", FeedRoutes::concerts);
    }

    /**
     * GET crowdfunding/news-feed: ListWithMetaResponse of CfConcertNewsFeedItemResponse, the latest crowdfunded concerts
     * first; enum_type 5 (held) once the concert's date has passed, else 2 (exact date).
     */
    static Object concerts(Req r) {
        List<JsonObject> rows = where(r.store, "concerts", c -> true);
        rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("created_at").getAsLong()).reversed());
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject out = new JsonObject();
            for (String field : new String[]{"id", "title", "caption", "exact_date"}) out.add(field, row.get(field));
            out.addProperty("is_exact_date", true);
            out.addProperty("enum_type", num(row, "exact_date") * 1000L < System.currentTimeMillis() ? 5 : 2);
            JsonObject club = r.store.lookup("clubs", num(row, "club_id"));
            out.add("cover", cover(r.store, id(row), str(row, "cover"), club, num(row, "created_at")));
            items.add(out);
        }
        return cursorPage(items, Math.max(items.size(), 1), null);
    }

    /** Published posts only: a created post shows once it is published. */
    static boolean live(JsonObject post) {
        return !given(post, "published") || flag(post, "published");
    }

    /** An ItemListResponse of PostsDataItem: the posts that pass the test, in that order, paged by limit and offset. */
    static Object page(Req r, Predicate<JsonObject> test, Comparator<JsonObject> order) {
        List<JsonObject> rows = where(r.store, "posts", p -> live(p) && test.test(p));
        rows.sort(order);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject row : rows) items.add(post(r, row, 0));
        return offsetPage(items, intQuery(r, "limit", PAGE), intQuery(r, "offset", 0));
    }

    /** The clubs the user joined and the users the user follows, as author keys "club:id" / "user:id". */
    static List<String> followed(Req r, int me) {
        List<String> keys = new ArrayList<>();
        for (JsonObject f : where(r.store, "follows", "user_id", me)) keys.add("user:" + num(f, "follow_user_id"));
        for (JsonObject c : where(r.store, "clubs", c -> holds(c, "members", me))) keys.add("club:" + id(c));
        return keys;
    }

    static String authorKey(JsonObject post) {
        return (flag(post, "author_is_artist_club") ? "club:" : "user:") + num(post, "author_id");
    }

    /** GET posts/following: the newest posts of followed users and joined clubs (users only). */
    static Object following(Req r) {
        List<String> keys = followed(r, id(r.user()));
        return page(r, p -> keys.contains(authorKey(p)), NEWEST);
    }

    /** GET posts/suggestions: the newest posts of authors the caller neither is nor follows. */
    static Object suggestions(Req r) {
        Integer me = me(r);
        List<String> keys = me == null ? new ArrayList<>() : followed(r, me);
        if (me != null) keys.add("user:" + me);
        return page(r, p -> !keys.contains(authorKey(p)), NEWEST);
    }

    /** GET posts/hashtags?name: the hashtags starting with the name and how many posts carry each, most used first. */
    static Object hashtags(Req r) {
        String name = r.query("name") == null ? "" : r.query("name").replaceFirst("^#", "").toLowerCase();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject post : where(r.store, "posts", p -> true)) {
            for (String tag : new java.util.LinkedHashSet<>(Views.hashtags(str(post, "text")))) if (tag.startsWith(name)) counts.merge(tag, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", e.getKey());
            tag.addProperty("count", e.getValue());
            list.add(tag);
        });
        return StubServer.data(list);
    }

    /** POST / DELETE applaud/post {post_id}: ApplaudPostResponse; a guest may not applaud (403). */
    static Object applaud(Req r, boolean on) throws Exception {
        int me = id(r.user());
        JsonObject post = r.store.find("posts", bodyInt(r, "post_id"));
        if (post == null) throw new Fail(404, "Post not found", "post_id");
        toggle(r.store, post, "applauds", me, on);
        JsonObject info = new JsonObject();
        info.addProperty("post_id", id(post));
        info.addProperty("user_id", me);
        info.add("article_type_id", post.get("post_type"));
        info.addProperty("type", on ? "applaud" : "unapplaud");
        return StubServer.data(info);
    }

    /** GET posts?author_id&author_is_artist_club&hashtag&post_types&next_cursor&page_size: PostsResponse, newest first. */
    static Object posts(Req r) {
        Integer author = intQuery(r, "author_id", null), club = intQuery(r, "author_is_artist_club", null);
        String tag = r.query("hashtag") == null ? null : r.query("hashtag").replaceFirst("^#", "").toLowerCase();
        List<String> types = new ArrayList<>(r.queries("post_types"));
        types.addAll(r.queries("post_types[]"));
        List<JsonObject> rows = where(r.store, "posts", p -> live(p)
                && (author == null || num(p, "author_id") == author)
                && (club == null || flag(p, "author_is_artist_club") == (club == 1))
                && (tag == null || Views.hashtags(str(p, "text")).contains(tag))
                && (types.isEmpty() || types.contains(String.valueOf(num(p, "post_type")))));
        rows.sort(NEWEST);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject row : rows) items.add(post(r, row, intQuery(r, "show_comments", 0)));
        return cursorPage(items, intQuery(r, "page_size", PAGE), r.query("next_cursor"));
    }

    /** The post to change: 404 when missing, 403 unless the caller may manage it. */
    static JsonObject own(Req r, int postId) {
        JsonObject post = need(r.store, "posts", postId);
        if (!canManage(r.store, id(r.user()), num(post, "author_id"), flag(post, "author_is_artist_club"))) throw new Fail(403, "Forbidden", "post_id");
        return post;
    }

    /** The plain text of a PostText / CommentRequest fragment list: the fragments' texts joined. */
    static String plain(JsonElement fragments) {
        StringBuilder text = new StringBuilder();
        if (fragments != null && fragments.isJsonArray()) for (JsonElement f : fragments.getAsJsonArray()) {
            JsonObject data = f.getAsJsonObject().getAsJsonObject("data");
            if (data != null && given(data, "text")) text.append(data.get("text").getAsString());
        }
        return text.toString();
    }

    /** A PostMediaResponse {type, data: {dirname, filename, extension}} as the file's URL, or null. */
    static String media(Req r, JsonElement media) {
        if (media == null || !media.isJsonObject() || !media.getAsJsonObject().has("data")) return null;
        JsonObject file = media.getAsJsonObject().getAsJsonObject("data");
        return r.base() + "/files/" + str(file, "dirname") + "/" + str(file, "filename") + "." + str(file, "extension");
    }

    /** POST posts {post_type, is_hidden, text|image|video|link}: an unpublished post of the caller (PostText's title and data kept as
     *  its title and text); CreatePostData {article_id, id}. */
    static Object create(Req r) throws Exception {
        JsonObject body = r.json(), row = new JsonObject();
        row.addProperty("author_id", id(r.user()));
        row.addProperty("author_is_artist_club", false);
        row.addProperty("post_type", bodyInt(r, "post_type"));
        row.addProperty("is_hidden", flag(body, "is_hidden"));
        row.addProperty("title", given(body, "text") ? plain(body.getAsJsonObject("text").get("title")) : "");
        row.addProperty("text", given(body, "text") ? plain(body.getAsJsonObject("text").get("data")) : "");
        row.addProperty("image", media(r, body.get("image")));
        row.addProperty("video", media(r, body.get("video")));
        if (given(body, "link")) {
            // The card as the feeds give it (PostLinkResponse): its kind by the post's type (6 video, 7 image, else a site),
            // its title, its address (description) and its preview's address (a PostLink's data is the stored file, if any; else "").
            JsonObject sent = body.getAsJsonObject("link"), link = new JsonObject(), preview = new JsonObject();
            int type = bodyInt(r, "post_type");
            link.addProperty("link_type", type == 6 ? "video" : type == 7 ? "image" : "site");
            link.add("title", sent.get("title"));
            link.add("description", sent.get("description"));
            preview.add("data", sent.get("data"));
            link.addProperty("data", given(sent, "data") && !"".equals(str(sent.getAsJsonObject("data"), "filename")) ? media(r, preview) : "");
            row.add("link", link);
        }
        row.add("applauds", new JsonArray());
        row.addProperty("published", false);
        row.addProperty("created_at", Store.now());
        r.store.insert("posts", row);
        JsonObject created = new JsonObject();
        created.addProperty("article_id", id(row));
        created.addProperty("id", id(row));
        return StubServer.data(created);
    }

    /** The content-block calls: add-text sets the post's text, add-gallery-image adds an image, add-video-cover sets the cover. */
    static Object block(Req r, String param, String field) throws Exception {
        JsonObject post = own(r, Integer.parseInt(r.param(param))), body = r.json();
        synchronized (r.store) {
            if (field.equals("text")) {
                post.addProperty("title", plain(body.getAsJsonObject("text").get("title")));
                post.addProperty("text", plain(body.getAsJsonObject("text").get("data")));
            }
            else if (field.equals("images")) {
                if (!given(post, "images")) post.add("images", new JsonArray());
                post.getAsJsonArray("images").add(media(r, body.get("image")));
            } else post.addProperty(field, media(r, body.get("image")));
        }
        return StubServer.ok();
    }

    /** POST posts/publish/post_id/{id}: the post shows in the feeds from now on. */
    static Object publish(Req r) {
        JsonObject post = own(r, Integer.parseInt(r.param("postId")));
        post.addProperty("published", true);
        post.addProperty("created_at", Store.now());
        return cursorPage(java.util.Collections.singletonList(post(r, post, 0)), PAGE, null);
    }

    /** POST posts/repost/post_id/{id}: a post of the caller that reposts the original (once). */
    static Object repost(Req r) {
        int me = id(r.user());
        JsonObject original = need(r.store, "posts", Integer.parseInt(r.param("postId")));
        if (given(original, "repost_of")) original = need(r.store, "posts", num(original, "repost_of"));
        int of = id(original);
        if (!where(r.store, "posts", p -> num(p, "repost_of") == of && !flag(p, "author_is_artist_club") && num(p, "author_id") == me).isEmpty())
            throw new Fail(422, "Already reposted", "post_id");
        JsonObject row = new JsonObject();
        row.addProperty("author_id", me);
        row.addProperty("author_is_artist_club", false);
        row.add("post_type", original.get("post_type"));
        row.addProperty("repost_of", of);
        row.addProperty("text", "");
        row.add("applauds", new JsonArray());
        row.addProperty("created_at", Store.now());
        r.store.insert("posts", row);
        return StubServer.ok();
    }

    /** DELETE posts/post_id/{id}: the post, its reposts and its comments go. */
    static Object delete(Req r) {
        JsonObject post = own(r, Integer.parseInt(r.param("postId")));
        int postId = id(post);
        synchronized (r.store) {
            r.store.all("posts").removeIf(p -> p == post || num(p, "repost_of") == postId);
            r.store.all("comments").removeIf(c -> num(c, "post_id") == postId);
        }
        return StubServer.ok();
    }

    /** POST file-uploader/store (multipart "file"): keeps the upload's name, size and content; AvatarModel of the stored file. */
    static Object upload(Req r) throws Exception {
        int me = id(r.user());
        byte[] body = r.exchange.getRequestBody().readAllBytes();
        String raw = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(raw);
        String original = name.find() ? name.group(1) : "upload";
        int dot = original.lastIndexOf('.');
        JsonObject file = new JsonObject();
        file.addProperty("user_id", me);
        file.addProperty("original_name", original);
        // The file's bytes: after the part's headers, up to the closing boundary.
        int from = raw.indexOf("\r\n\r\n") + 4, to = Math.max(from, raw.lastIndexOf("\r\n--"));
        byte[] content = java.util.Arrays.copyOfRange(body, from, to);
        file.addProperty("content", java.util.Base64.getEncoder().encodeToString(content));
        // A name without an extension (the app's temp files, "tempFile123temp") takes the one its content shows.
        String sniffed = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(content));
        String extension = dot >= 0 ? original.substring(dot + 1)
                : content.length > 8 && new String(content, 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("ftyp") ? "mp4"
                : sniffed == null ? "" : sniffed.substring(sniffed.indexOf('/') + 1).replace("jpeg", "jpg");
        file.addProperty("size", to - from);
        file.addProperty("created_at", Store.now());
        r.store.insert("uploads", file);
        JsonObject out = new JsonObject();
        out.addProperty("id", id(file));
        out.addProperty("dirname", "uploads/" + me);
        out.addProperty("filename", "file" + id(file));
        out.addProperty("extension", extension);
        out.addProperty("original_name", original);
        out.addProperty("type", extension.matches("(?i)mp4|mov|3gp|webm") ? "video" : "image");
        out.addProperty("link", r.base() + "/files/uploads/" + me + "/file" + id(file) + (extension.isEmpty() ? "" : "." + extension));
        out.add("created_at", file.get("created_at"));
        out.add("updated_at", file.get("created_at"));
        JsonObject dimensions = new JsonObject();
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(body, from, to - from));
        dimensions.addProperty("width", image == null ? 0 : image.getWidth());
        dimensions.addProperty("height", image == null ? 0 : image.getHeight());
        out.add("dimensions", dimensions);
        return StubServer.data(out);
    }

    /**
     * POST file-uploader/link-meta {url}: the page at the address as it names itself (LinkResponse's data: link_type by the
     * content's type, title, description and image_url from its head's og: tags or its title, original_url). An address
     * that can't be read stands for itself: its title is the address.
     */
    static Object linkMeta(Req r) throws Exception {
        String url = str(r.json(), "url");
        if (url == null || url.isBlank()) throw new Fail(422, "The url field is required.", "url");
        JsonObject link = new JsonObject();
        link.addProperty("link_type", "site");
        link.addProperty("title", url);
        // The texts are never null: no image or description gives "".
        link.addProperty("description", "");
        link.addProperty("original_url", url);
        link.addProperty("image_url", "");
        link.add("file", null);
        try {
            java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            http.setConnectTimeout(3000);
            http.setReadTimeout(3000);
            String type = http.getResponseCode() == 200 && http.getContentType() != null ? http.getContentType() : "";
            if (type.startsWith("image/")) {
                link.addProperty("link_type", "image");
                link.addProperty("image_url", url);
            } else if (type.startsWith("video/")) {
                link.addProperty("link_type", "video");
            } else if (type.startsWith("text/html")) {
                String page;
                try (java.io.InputStream in = http.getInputStream()) {
                    page = new String(in.readNBytes(512 * 1024), java.nio.charset.StandardCharsets.UTF_8);
                }
                String title = meta(page, "og:title");
                java.util.regex.Matcher plain = java.util.regex.Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(page);
                if (title == null && plain.find() && !plain.group(1).isBlank()) title = plain.group(1).trim();
                if (title != null) link.addProperty("title", title);
                String description = meta(page, "og:description") != null ? meta(page, "og:description") : meta(page, "description");
                if (description != null) link.addProperty("description", description);
                if (meta(page, "og:image") != null) link.addProperty("image_url", meta(page, "og:image"));
            }
        } catch (java.io.IOException | IllegalArgumentException unreadable) {
            // No page: the address stands for itself.
        }
        return StubServer.data(link);
    }

    /** The content of the page's meta tag of that property or name, or null. */
    static String meta(String page, String name) {
        java.util.regex.Matcher tag = java.util.regex.Pattern.compile("(?is)<meta\\s[^>]*(?:property|name)=[\"']" + java.util.regex.Pattern.quote(name)
                + "[\"'][^>]*>").matcher(page);
        if (!tag.find()) return null;
        java.util.regex.Matcher content = java.util.regex.Pattern.compile("(?is)content=[\"']([^\"']*)[\"']").matcher(tag.group());
        return content.find() ? content.group(1).trim() : null;
    }

    /** GET /files/uploads/{user}/file{id}.{extension}: an uploaded file's content, as the upload's link names it. */
    static Object uploaded(Req r) {
        String file = r.param("file");
        JsonObject upload = r.store.find("uploads", Integer.parseInt(file.replaceAll("^file(\\d+).*$", "$1")));
        if (upload == null || num(upload, "user_id") != Integer.parseInt(r.param("userId"))) throw new Fail(404, "File not found", "file");
        return java.util.Base64.getDecoder().decode(str(upload, "content"));
    }
}
