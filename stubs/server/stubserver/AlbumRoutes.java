// Stand-in for the app's backend: albums for sale (the purchased album's zip) and the repost of an album's autopost.
package stubserver;

import com.google.gson.JsonObject;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class AlbumRoutes {

    static void add(StubServer s) {
        s.route("POST", "posts/repost/post_id/{postId}", AlbumRoutes::repost);
        s.route("GET", "crowdfunding/sale-album/id/{id}/zip", AlbumRoutes::zip);
    }

    /** POST posts/repost/post_id/{postId}: the signed-in user reposts the post to followers (once). */
    static Object repost(Req r) {
        int me = id(r.user());
        int postId = Integer.parseInt(r.param("postId"));
        JsonObject post = r.store.find("posts", postId);
        if (post == null) throw new Fail(404, "Post not found", "post_id");
        synchronized (r.store) {
            if (where(r.store, "posts", p -> num(p, "repost_of") == postId && num(p, "author_id") == me && !flag(p, "author_is_artist_club")).isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("author_id", me);
                row.addProperty("author_is_artist_club", false);
                row.add("post_type", post.get("post_type"));
                row.addProperty("repost_of", postId);
                row.addProperty("created_at", Store.now());
                r.store.insert("posts", row);
            }
        }
        return StubServer.ok();
    }

    /** GET crowdfunding/sale-album/id/{id}/zip: the zip's address for a buyer of the album (AlbumDownloadResponse); 403 for anyone else. */
    static Object zip(Req r) {
        int me = id(r.user());
        JsonObject album = r.store.find("albums", Integer.parseInt(r.param("id")));
        if (album == null || !"sale".equals(str(album, "kind"))) throw new Fail(404, "Album not found", "id");
        if (!inLibrary(r.store, "purchases", "album_id", id(album), me)) throw new Fail(403, "The album is not purchased", "id");
        JsonObject out = new JsonObject();
        out.addProperty("data", r.base() + "/files/albums/" + str(album, "caption") + ".zip");
        out.addProperty("description", str(album, "title"));
        out.addProperty("file_name", str(album, "caption") + ".zip");
        return StubServer.data(out);
    }
}
