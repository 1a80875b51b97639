// Stand-in for the app's backend: the reasons for reporting abuse and the reports sent, kept in the store's "abuse_reports".
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class ReportRoutes {

    /** The content each report type names, by table. */
    private static final Map<String, String> TABLES = Map.of("post", "posts", "autopost", "posts", "comment", "comments",
            "audio_track", "tracks", "profile_fan", "users", "profile_pro", "users", "profile_ac", "clubs");

    static void add(StubServer s) {
        s.route("GET", "abuse/reasons", ReportRoutes::reasons);
        s.route("POST", "abuse/report", ReportRoutes::report);
    }

    /** GET abuse/reasons: every reason (id, name, with_description). */
    static Object reasons(Req r) {
        r.caller();
        return StubServer.data(array(r.store.all("abuse_reasons")));
    }

    /** POST abuse/report: the signed-in user reports a piece of content; a reason with description needs a comment. */
    static Object report(Req r) throws Exception {
        int me = id(r.user());
        JsonObject body = r.json();
        String table = TABLES.get(str(body, "type"));
        if (table == null) throw new Fail(422, "The type is invalid", "type");
        int contentId = bodyInt(r, "content_id");
        if (r.store.find(table, contentId) == null) throw new Fail(404, "Content not found", "content_id");
        JsonObject reason = r.store.find("abuse_reasons", bodyInt(r, "reason_id"));
        if (reason == null) throw new Fail(422, "The reason is invalid", "reason_id");
        String comment = given(body, "comment") ? str(body, "comment") : null;
        if (flag(reason, "with_description") && (comment == null || comment.isBlank())) throw new Fail(422, "The comment is required", "comment");
        JsonObject row = new JsonObject();
        row.addProperty("user_id", me);
        row.add("type", body.get("type"));
        row.addProperty("content_id", contentId);
        row.addProperty("reason_id", id(reason));
        row.addProperty("comment", comment);
        row.addProperty("created_at", Store.now());
        r.store.insert("abuse_reports", row);
        return StubServer.ok();
    }
}
