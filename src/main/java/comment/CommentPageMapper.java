/*
 * Adapts CommentRemoteMapper.mapCommentPage to a one-argument function, so a fetched page of
 * comments can be turned into the Comments model, with its cursors taken from the response meta.
 */
package comment;

import api.response.ListWithMetaResponse;
import app.content.model.CommentsDataResponse;
import comments.model.Comments;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentPageMapper extends Lambda<Comments> implements Function1<ListWithMetaResponse<CommentsDataResponse>, Comments> {

    public final CommentRemoteSource source;

    public CommentPageMapper(CommentRemoteSource source) {
        super(1);
        this.source = source;
    }

    @Override
    public Comments invoke(ListWithMetaResponse<CommentsDataResponse> it) {
        // A null page throws here, even though mapCommentPage on its own would return an empty
        // Comments for null.
        Intrinsics.checkNotNullParameter(it, "it");
        return source.commentRemoteMapper.mapCommentPage(it);
    }
}
