/*
 * Coroutine body that fetches a single reply by id through the view model's repository and maps
 * the response. The API call is chosen by the model's streaming setting at the moment p runs. d
 * and i make copies that carry the same model and id. d runs the body at once.
 */
package app.comment;

import com.torvevo.show4me.comment.client.CommentsViewModel;

import comments.model.CommentRepository;

import app.member.RemoteExtensionsKt;

import comment.SingleReplyMapper;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.comment.client.CommentsViewModel$performGetReplyByIdRequest$1", f = "CommentsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReplyByIdRequestCoroutine extends zo.h_2 implements ep.l_2<Object, Object> {
    public final CommentsViewModel model;
    // Reply id sent unchanged to getReply or getStreamReply and copied into every new instance
    // made by d and i.
    public final int replyId;

    @Override
    public Object d(Object o1) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        return new ReplyByIdRequestCoroutine(model, replyId, continuation).p(kotlin.Unit.INSTANCE);
    }

    public ReplyByIdRequestCoroutine(CommentsViewModel commentsViewModel, int i, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.model = commentsViewModel;
        this.replyId = i;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before any request is made.
        ResultKt.throwOnFailure(obj);
        // The value returned is whatever RemoteExtensionsKt.map produces from the executed call
        // and a SingleReplyMapper built on the same remoteStorage; p returns it directly.
        CommentsViewModel model = this.model;
        CommentRepository repository = model.repository;
        int replyId = this.replyId;
        // A live chat's reply (streaming) comes from the stream-comments path, a post's from the comment path;
        // both results go through the same mapper.
        return RemoteExtensionsKt.map(
                RemoteExtensionsKt.execute2(
                        !model.commentsConfig.streaming
                                ? repository.remoteStorage.getApi().getReply(replyId)
                                : repository.remoteStorage.getApi().getStreamReply(replyId)),
                new SingleReplyMapper(repository.remoteStorage));
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> i(kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReplyByIdRequestCoroutine(model, replyId, (kotlin.coroutines.Continuation) continuation);
    }
}
