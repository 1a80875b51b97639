/*
 * Wraps CommentRemoteMapper.mapReply as a one-argument function; mapReplyPage passes it to
 * mapNotNull so each reply item becomes a Reply.
 */
package comment;

import app.content.model.CommentReplyResponse;
import comments.model.Reply;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyToModelMapper extends Lambda<Reply> implements Function1<CommentReplyResponse, Reply> {

    public final CommentRemoteMapper mapper;

    public ReplyToModelMapper(CommentRemoteMapper mapper) {
        super(1);
        this.mapper = mapper;
    }

    @Override
    public Reply invoke(CommentReplyResponse it) {
        // Rejects a null item with an exception instead of producing a zeroed Reply.
        Intrinsics.checkNotNullParameter(it, "it");
        return mapper.mapReply(it);
    }
}
