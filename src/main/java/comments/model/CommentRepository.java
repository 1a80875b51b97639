/*
 * Wraps the comment API behind CommentRemoteSource, with one method per read or write. Each call
 * that has a streaming flag picks the live-stream endpoint or the post endpoint. It runs the call
 * through execute2 and maps the response into a domain value: Comments, Replies or a comment id.
 * localStorage is read only by getCacheTimeout.
 */
package comments.model;

import app.feed3.Response;
import kotlin.jvm.internal.Intrinsics;
import app.member.RemoteExtensionsKt;
import app.storage7.StorageBundle;

import java.util.List;
import java.util.Objects;

import api.response.DataResponse;
import app.feed3.TextItem;
import app.content.model.CommentRequest;
import app.content.model.CommentResponse;
import comment.CommentApi;

import comment.CommentPageMapper;
import comment.CommentRemoteSource;
import comment.ReplyPageMapper;

public final class CommentRepository {
    public final CommentRemoteSource remoteStorage;
    public final StorageBundle localStorage;

    public CommentRepository(CommentRemoteSource commentRemoteStorage, StorageBundle localStorage) {
        Intrinsics.checkNotNullParameter(commentRemoteStorage, "commentRemoteStorage");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.remoteStorage = commentRemoteStorage;
        this.localStorage = localStorage;
    }

    /**
     * The same commentText argument goes to whichever endpoint streaming selects.
     */
    public final Response<Comments> loadComments(int postId, String commentText, boolean streaming) {
        CommentRemoteSource cRS = this.remoteStorage;
        // A live stream's comments come from the stream-comments endpoint, a post's from the posts
        // one. Both responses are mapped by the same CommentPageMapper.
        return RemoteExtensionsKt.map(
            RemoteExtensionsKt.execute2(streaming ? cRS.getApi().getStreamComments(postId, commentText) : cRS.getApi().getPostComments(postId, commentText)),
            new CommentPageMapper(cRS)
        );
    }

    public final int getCacheTimeout() {
        return this.localStorage.commonLocalStorage.getUserId();
    }

    public final Response<Replies> loadReplies(int postId, String commentCursor) {
        CommentRemoteSource cRS = this.remoteStorage;
        // Throws NullPointerException before any request if the remote source is null.
        Objects.requireNonNull(cRS);
        return RemoteExtensionsKt.map(
            RemoteExtensionsKt.execute2(cRS.getApi().getReplies(postId, commentCursor)),
            new ReplyPageMapper(cRS)
        );
    }

    // Posts a comment to a post, or to a live stream's chat when streaming; the result is the new comment's id.
    public final Response<Integer> addComment(int threadId, List<TextItem> text, boolean streaming) {
        CommentApi api = this.remoteStorage.getApi();
        // The text items are converted to a request body once, and that same body goes to
        // whichever endpoint is chosen.
        CommentRequest body = this.remoteStorage.commentRemoteMapper.mapItems(text);
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(streaming ? api.createStreamComment(threadId, body) : api.createComment(threadId, body)), CommentRepository::commentId);
    }

    // The result is the edited comment's id.
    public final Response<Integer> editCommentOrReply(int commentId, List<TextItem> text, boolean streaming) {
        CommentApi api = this.remoteStorage.getApi();
        CommentRequest body = this.remoteStorage.commentRemoteMapper.mapItems(text);
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(streaming ? api.replaceStreamComment(commentId, body) : api.putComment(commentId, body)), CommentRepository::commentId);
    }

    // The result is the deleted comment's id.
    public final Response<Integer> deleteCommentOrReply(int commentId, boolean streaming) {
        CommentApi api = this.remoteStorage.getApi();
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(streaming ? api.deleteStreamComment(commentId) : api.deleteComment(commentId)), CommentRepository::commentId);
    }

    /**
     * The add, edit and delete methods all reduce their responses to an Integer through
     * CommentTotalExtractor.
     */
    private static Integer commentId(DataResponse<CommentResponse> response) {
        return comment.CommentTotalExtractor.INSTANCE.invoke(response);
    }
}
