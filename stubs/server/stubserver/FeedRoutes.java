// Stand-in for the app's backend: the feed (popular, following and suggested posts, one post, applause, hashtags).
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
    }

    /** An ItemListResponse of PostsDataItem: the posts that pass the test, in that order, paged by limit and offset. */
    static Object page(Req r, Predicate<JsonObject> test, Comparator<JsonObject> order) {
        List<JsonObject> rows = where(r.store, "posts", test);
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
}
