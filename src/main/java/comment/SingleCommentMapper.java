/*
 * Turns a single-comment DataResponse, such as the result of getComment or getStreamComment, into
 * a Comment by passing its data to the source's CommentRemoteMapper.mapComment.
 */
package comment;

import api.response.DataResponse;
import app.content.model.CommentsDataResponse;
import comments.model.Comment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleCommentMapper extends Lambda<Comment> implements Function1<DataResponse<CommentsDataResponse>, Comment> {

    public final CommentRemoteSource source;

    public SingleCommentMapper(CommentRemoteSource source) {
        super(1);
        this.source = source;
    }

    @Override
    public Comment invoke(DataResponse<CommentsDataResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CommentRemoteSource commentRemoteSource = source;
        // A response whose data is null still yields a Comment, with id 0 and zeroed times,
        // because mapComment accepts null.
        return commentRemoteSource.commentRemoteMapper.mapComment((it.getData()));
    }
}
