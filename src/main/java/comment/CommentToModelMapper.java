/*
 * Wraps CommentRemoteMapper.mapComment as a one-argument function. mapCommentPage passes it to
 * mapNotNull, so each comment item of a page becomes a Comment with its own reply page.
 */
package comment;

import app.content.model.CommentsDataResponse;
import comments.model.Comment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentToModelMapper extends Lambda<Comment> implements Function1<CommentsDataResponse, Comment> {

    public final CommentRemoteMapper mapper;

    public CommentToModelMapper(CommentRemoteMapper mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public Comment invoke(CommentsDataResponse commentData) {
        // Rejects a null item with an exception instead of mapping it to a Comment with id 0.
        Intrinsics.checkNotNullParameter(commentData, "it");
        return mapper.mapComment(commentData);
    }
}
