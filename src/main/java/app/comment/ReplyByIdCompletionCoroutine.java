package app.comment;

import com.torvevo.show4me.comment.client.CommentsViewModel;

/**
 * Completion step for the reply-by-id request. Its only effect is setting submitting to false; it
 * holds no request data.
 */
@zo.e_2(c = "com.torvevo.show4me.comment.client.CommentsViewModel$performGetReplyByIdRequest$3", f = "CommentsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReplyByIdCompletionCoroutine extends zo.h_2 implements ep.p_2 {
    public final CommentsViewModel model;

    @Override
    public Object l(Object obj, Object obj2) {
        xo.d_2 continuation = (xo.d_2) obj2;
        CommentsViewModel commentsViewModel = model;
        ReplyByIdCompletionCoroutine replyByIdCompletionCoroutine = new ReplyByIdCompletionCoroutine(commentsViewModel, continuation);
        uo.o_2 unit = uo.o_2.a;
        yo.a_2 coroutineSingletons = yo.a_2.COROUTINE_SUSPENDED;
        v8.t2_2.x(unit);
        commentsViewModel.submitting.i(Boolean.FALSE);
        return unit;
    }

    public ReplyByIdCompletionCoroutine(CommentsViewModel commentsViewModel, xo.d_2 continuation) {
        super(2, continuation);
        this.model = commentsViewModel;
    }

    @Override
    public final xo.d_2<uo.o_2> h(Object obj, xo.d_2<?> continuation) {
        return (xo.d_2<uo.o_2>) (xo.d_2) new ReplyByIdCompletionCoroutine(model, (xo.d_2) continuation);
    }

    // Runs without suspending and always clears the flag, whatever the request's outcome.
    @Override
    public final Object p(Object obj) {
        yo.a_2 suspended = yo.a_2.COROUTINE_SUSPENDED;
        v8.t2_2.x(obj);
        model.submitting.i(Boolean.FALSE);
        return uo.o_2.a;
    }
}
