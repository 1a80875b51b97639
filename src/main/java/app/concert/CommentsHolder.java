/*
 * Carries a single CommentRemoteMapper in a public final field, set once by the constructor and
 * never replaced.
 */
package app.concert;

import comment.CommentRemoteMapper;

public final class CommentsHolder {
    public final CommentRemoteMapper commentsMapper;

    public CommentsHolder(CommentRemoteMapper commentsMapper2) {
        this.commentsMapper = commentsMapper2;
    }
}
