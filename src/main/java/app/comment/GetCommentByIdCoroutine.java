/*
 * Suspend body that fetches a single comment by id for CommentsViewModel. commentsConfig.streaming
 * selects the stream endpoint or the regular endpoint, both on the repository's remote source.
 * Either response goes through execute2 and is then mapped by SingleCommentMapper, and the mapped
 * result is what the body returns.
 */
package app.comment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.member.RemoteExtensionsKt;
import com.torvevo.show4me.comment.client.CommentsViewModel;
import comments.model.CommentRepository;
import comment.CommentRemoteSource;
import comment.SingleCommentMapper;

@DebugMetadata(c = "com.torvevo.show4me.comment.client.CommentsViewModel$performGetCommentByIdRequest$1", f = "CommentsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetCommentByIdCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int commentId;
    public final CommentsViewModel viewModel;

    public GetCommentByIdCoroutine(CommentsViewModel commentsViewModel, int commentId, Continuation<? super GetCommentByIdCoroutine> continuation) {
        super(1, (Continuation)continuation);
        this.viewModel = commentsViewModel;
        this.commentId = commentId;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new GetCommentByIdCoroutine(this.viewModel, this.commentId, (Continuation)continuation);
    }

    @Override // app.functions2.Function1
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation)obj;
        return new GetCommentByIdCoroutine(this.viewModel, this.commentId, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any request is made.
        ResultKt.throwOnFailure(obj);
        CommentsViewModel commentsViewModel = this.viewModel;
        CommentRepository repository = commentsViewModel.repository;
        int commentId = this.commentId;
        boolean streaming = commentsViewModel.commentsConfig.streaming;
        CommentRemoteSource commentRemoteSource = repository.remoteStorage;
        // The endpoint is chosen from the config at the moment the coroutine runs, not when it was
        // created.
        if (streaming) {
            return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(commentRemoteSource.getApi().getStreamComment(commentId)), new SingleCommentMapper(commentRemoteSource));
        }
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(commentRemoteSource.getApi().getComment(commentId)), new SingleCommentMapper(commentRemoteSource));
    }
}
