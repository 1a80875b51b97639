package comments.model;

import app.feed3.Response;
import kotlin.jvm.internal.Intrinsics;
import app.member.RemoteExtensionsKt;
import app.storage7.StorageBundle;

import java.util.Objects;

import comment.CommentPageMapper;
import comment.CommentRemoteSource;
import comment.ReplyPageMapper;

/**
 * Loads comments and replies from the remote API and maps the responses to model pages.
 */
public final class CommentRepository {
    public final CommentRemoteSource remoteStorage;
    public final StorageBundle localStorage;

    public CommentRepository(CommentRemoteSource commentRemoteStorage, StorageBundle localStorage) {
        Intrinsics.checkNotNullParameter(commentRemoteStorage, "commentRemoteStorage");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        this.remoteStorage = commentRemoteStorage;
        this.localStorage = localStorage;
    }

    public final Response<Comments> loadComments(int postId, String commentText, boolean isLogin) {
        CommentRemoteSource cRS = this.remoteStorage;
        // Logged-in users go through the cached endpoint, and others through the plain fetch. Both
        // responses are mapped by the same CommentPageMapper.
        return RemoteExtensionsKt.map(
            RemoteExtensionsKt.execute2(isLogin ? cRS.getApi().fetchCommentsCached(postId, commentText) : cRS.getApi().fetchComments(postId, commentText)),
            new CommentPageMapper(cRS)
        );
    }

    public final int getCacheTimeout() {
        // Read fresh from common local storage on every call, not cached in this repository.
        return this.localStorage.commonLocalStorage.getCacheTimeout();
    }

    public final Response<Replies> loadReplies(int postId, String commentCursor) {
        CommentRemoteSource cRS = this.remoteStorage;
        // Fails fast if the remote source is missing, before any request is built.
        Objects.requireNonNull(cRS);
        return RemoteExtensionsKt.map(
            RemoteExtensionsKt.execute2(cRS.getApi().fetchReplies(postId, commentCursor)),
            new ReplyPageMapper(cRS)
        );
    }
}
