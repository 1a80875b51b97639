/*
 * Adapts CommentRemoteMapper.mapReplyPage to a one-argument function, so a fetched page of replies
 * becomes the Replies model with its cursors taken from the response meta.
 */
package comment;

import api.response.ListWithMetaResponse;
import app.content.model.CommentReplyResponse;
import comments.model.Replies;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyPageMapper extends Lambda<Replies> implements Function1<ListWithMetaResponse<CommentReplyResponse>, Replies> {

    public final CommentRemoteSource source;

    public ReplyPageMapper(CommentRemoteSource source) {
        super(1);
        this.source = source;
    }

    @Override
    public Replies invoke(ListWithMetaResponse<CommentReplyResponse> it) {
        // A null page throws here, although mapReplyPage itself would still build a Replies from
        // null.
        Intrinsics.checkNotNullParameter(it, "it");
        return source.commentRemoteMapper.mapReplyPage(it);
    }
}
