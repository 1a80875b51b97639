// Stand-in for the app's backend: albums for sale (the purchased album's zip).
package stubserver;

import com.google.gson.JsonObject;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class AlbumRoutes {

    static void add(StubServer s) {
        s.route("GET", "crowdfunding/sale-album/id/{id}/zip", AlbumRoutes::zip);
        s.route("GET", "/files/audio/{file}", AlbumRoutes::audio);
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

    /**
     * GET /files/audio/{track}.m3u8 and {track}.aac: a track's audio as the app plays it (HLS): a playlist of one
     * segment, the segment the track's length of generated silence (AAC-LC ADTS frames, 44.1 kHz mono).
     */
    static Object audio(Req r) {
        String file = r.param("file");
        int dot = file.lastIndexOf('.');
        JsonObject track = r.store.find("tracks", Integer.parseInt(file.substring(0, dot)));
        if (track == null) throw new Fail(404, "Track not found", "file");
        int seconds = num(track, "duration");
        if (file.endsWith(".m3u8")) {
            return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seconds + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:"
                    + seconds + ".0,\n" + id(track) + ".aac\n#EXT-X-ENDLIST\n";
        }
        byte[] silence = {0x21, 0x10, 0x04, 0x60, (byte) 0x8c, 0x1c};
        int length = 7 + silence.length, frames = seconds * 44100 / 1024;
        byte[] header = {(byte) 0xff, (byte) 0xf1, 0x50, (byte) (0x40 | length >> 11), (byte) (length >> 3), (byte) ((length & 7) << 5 | 0x1f), (byte) 0xfc};
        byte[] out = new byte[frames * length];
        for (int f = 0; f < frames; f++) {
            System.arraycopy(header, 0, out, f * length, 7);
            System.arraycopy(silence, 0, out, f * length + 7, silence.length);
        }
        return out;
    }
}
