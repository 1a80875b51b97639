// Stand-in for the app's backend: the remote UI translations (localise host), a version hash and the full key-to-text map.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class TranslationRoutes {

    static void add(StubServer s) {
        // android.{lang} gives the version (timestamp, md5 of the map); android.{lang}.json gives the map itself.
        s.route("GET", "translations/version/{file}", TranslationRoutes::translations);
    }

    static Object translations(Req r) throws Exception {
        String file = r.param("file");
        boolean json = file.endsWith(".json");
        String lang = file.replaceFirst("^android\\.", "").replaceFirst("\\.json$", "");
        JsonObject set = r.store.findBy("translations", "lang", lang);
        if (set == null) throw new Fail(404, "No translations for " + lang, "lang");
        JsonObject strings = set.getAsJsonObject("strings");
        if (json) return StubServer.data(strings);
        byte[] digest = MessageDigest.getInstance("MD5").digest(strings.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject version = new JsonObject();
        version.addProperty("timestamp", set.get("timestamp").getAsLong());
        version.addProperty("md5", String.format("%032x", new BigInteger(1, digest)));
        return StubServer.data(version);
    }
}
