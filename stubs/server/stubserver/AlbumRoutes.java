// Stand-in for the app's backend: albums for sale (the purchased album's zip).
package stubserver;

import com.google.gson.JsonObject;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class AlbumRoutes {

    static void add(StubServer s) {
        s.route("GET", "crowdfunding/sale-album/id/{id}/zip", AlbumRoutes::zip);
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
