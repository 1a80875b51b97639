// Stand-in for the app's backend: a post's comments and their replies (read, write, reply, edit, delete).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Views.*;

final class CommentRoutes {

    static void add(StubServer s) {
        s.route("GET", "posts/comments/post_id/{postId}", r -> page(r, where(r.store, "comments", "post_id", need(r.store, "posts", intParam(r, "postId")).get("id").getAsInt())));
        s.route("GET", "posts/replies/comment_id/{commentId}", r -> page(r, where(r.store, "comments", "parent_id", intParam(r, "commentId"))));
        s.route("GET", "comment/comment_id/{commentId}", r -> StubServer.data(comment(r, postComment(r), me(r))));
        s.route("POST", "comment/post_id/{postId}", r -> write(r, "post_id", id(need(r.store, "posts", intParam(r, "postId")))));
        s.route("POST", "comment/comment_id/{commentId}", CommentRoutes::reply);
        s.route("PUT", "comment/comment_id/{commentId}", CommentRoutes::edit);
        s.route("DELETE", "comment/comment_id/{commentId}", CommentRoutes::delete);
    }

    static int intParam(Req r, String name) {
        return Integer.parseInt(r.param(name));
    }

    /** A cursor page of comments or replies, newest first. */
    static Object page(Req r, List<JsonObject> rows) {
        Integer me = me(r);
        List<JsonElement> items = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) items.add(comment(r, rows.get(i), me));
        return cursorPage(items, COMMENTS_PAGE, r.query("next_cursor"));
    }

    /** The text of a CommentRequest {data: [fragments]}; 422 when it is blank. */
    static String text(Req r) throws Exception {
        String text = FeedRoutes.plain(r.json().get("data"));
        if (text.isBlank()) throw new Fail(422, "Comment text is required", "data");
        return text;
    }

    static JsonObject written(int id) {
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return StubServer.data(out);
    }

    /** A new comment (field post_id) or reply (field parent_id) of the caller; CommentResponse {id}. */
    static Object write(Req r, String field, int under) throws Exception {
        int me = id(r.user());
        JsonObject row = new JsonObject();
        row.addProperty(field, under);
        row.addProperty("user_id", me);
        row.addProperty("text", text(r));
        row.addProperty("created_at", Store.now());
        return written(id(r.store.insert("comments", row)));
    }

    /** A post's comment or reply; a live chat's comments are read on the stream path (stream-comments/id). */
    static JsonObject postComment(Req r) {
        JsonObject row = need(r.store, "comments", intParam(r, "commentId"));
        if (row.has("concert_id")) throw new Fail(404, "Not found", "comment_id");
        return row;
    }

    /** POST comment/comment_id/{id}: a reply under the comment (under its parent when it is a reply itself). */
    static Object reply(Req r) throws Exception {
        JsonObject target = need(r.store, "comments", intParam(r, "commentId"));
        return write(r, "parent_id", given(target, "parent_id") ? num(target, "parent_id") : id(target));
    }

    /** The caller's own comment or reply; 403 for another's. */
    static JsonObject own(Req r) {
        JsonObject row = need(r.store, "comments", intParam(r, "commentId"));
        if (num(row, "user_id") != id(r.user())) throw new Fail(403, "Forbidden", "comment_id");
        return row;
    }

    /** PUT comment/comment_id/{id}: new text for the caller's comment. */
    static Object edit(Req r) throws Exception {
        JsonObject row = own(r);
        String text = text(r);
        synchronized (r.store) {
            row.addProperty("text", text);
            row.addProperty("updated_at", Store.now());
        }
        return written(id(row));
    }

    /** DELETE comment/comment_id/{id}: the caller's comment and its replies go. */
    static Object delete(Req r) {
        JsonObject row = own(r);
        int commentId = id(row);
        synchronized (r.store) {
            r.store.all("comments").removeIf(c -> c == row || num(c, "parent_id") == commentId);
        }
        push(r, row, false);
        return written(commentId);
    }

    /**
     * A live chat's comment added or deleted, as new:message to its stream's sockets (room event_id): a JSON string
     * {type: 6, echo: the comment} or {type: 7, echo: {id}}. A post's comments have no stream.
     */
    static void push(Req r, JsonObject row, boolean added) {
        if (!given(row, "concert_id")) return;
        JsonObject message = new JsonObject();
        message.addProperty("type", added ? 6 : 7);
        message.addProperty("echo", StubServer.GSON.toJson(added ? comment(r, row, null) : written(id(row)).get("data")));
        r.server.sockets.emit("event_id=" + num(row, "concert_id"), "new:message", new JsonPrimitive(message.toString()));
    }
}
