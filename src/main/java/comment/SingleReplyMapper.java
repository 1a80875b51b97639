/*
 * Turns a single-reply DataResponse, such as the result of getReply or getStreamReply, into a
 * Reply through the source's CommentRemoteMapper.mapReply.
 */
package comment;

import api.response.DataResponse;
import app.content.model.CommentReplyResponse;
import comments.model.Reply;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleReplyMapper extends Lambda<Reply> implements Function1<DataResponse<CommentReplyResponse>, Reply> {

    public final CommentRemoteSource source;

    public SingleReplyMapper(CommentRemoteSource source) {
        super(1);
        this.source = source;
    }

    @Override
    public Reply invoke(DataResponse<CommentReplyResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        CommentRemoteSource commentRemoteSource = source;
        // Null data still gives a Reply, with id 0 and zero timestamps, because mapReply
        // substitutes defaults for every missing field.
        return commentRemoteSource.commentRemoteMapper.mapReply((it.getData()));
    }
}
