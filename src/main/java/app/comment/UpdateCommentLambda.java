/*
 * Deferred request that sends edited comment text. The view segments go through
 * mapper.toDataSegments and then the remote source's commentRemoteMapper.mapItems, the result is
 * sent with updateComment, and the response is executed and mapped by LikeTotalExtractor. The
 * stored postId is passed as the first argument of updateComment, and nothing runs until invoke is
 * called.
 */
package app.comment;

import app.feed3.TextItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.member.RemoteExtensionsKt;
import app.model.TextItemModel;
import com.torvevo.show4me.comment.client.CommentsViewModel;
import comments.model.CommentRepository;
import comment.CommentRemoteSource;
import comment.LikeTotalExtractor;

import java.util.List;
import java.util.Objects;

public final class UpdateCommentLambda extends Lambda implements Function0 {
    public final int postId;
    public final List<TextItemModel> segments;
    public final CommentsViewModel viewModel;

    public UpdateCommentLambda(CommentsViewModel commentsViewModel, int postId, List<TextItemModel> segments) {
        super(0);
        this.viewModel = commentsViewModel;
        this.postId = postId;
        this.segments = segments;
    }

    @Override // app.functions2.Function0
    public Object invoke() {
        CommentsViewModel commentsViewModel = this.viewModel;
        CommentRepository commentRepository = commentsViewModel.repository;
        int postId = this.postId;
        // The segments are converted when invoke runs, not when the lambda is built, so they are
        // read as they are at that moment.
        List<TextItem> data = commentsViewModel.mapper.toDataSegments(this.segments);
        Objects.requireNonNull(commentRepository);
        Intrinsics.checkNotNullParameter(data, "data");
        CommentRemoteSource commentRemoteSource = commentRepository.remoteStorage;
        Objects.requireNonNull(commentRemoteSource);
        Intrinsics.checkNotNullParameter(data, "data");
        // The two-step conversion means that, for LINK segments, the link URL set by
        // toDataSegments reaches mapItems.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(commentRemoteSource.getApi().updateComment(postId, commentRemoteSource.commentRemoteMapper.mapItems(data))), LikeTotalExtractor.INSTANCE);
    }
}
