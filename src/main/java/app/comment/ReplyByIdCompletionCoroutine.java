/*
 * Coroutine step bound to a CommentsViewModel that passes Boolean.FALSE to the model's submitting
 * member and finishes with Unit. Copies made through h or l share the same model, so the step
 * always acts on it.
 */
package app.comment;

import com.torvevo.show4me.comment.client.CommentsViewModel;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.torvevo.show4me.comment.client.CommentsViewModel$performGetReplyByIdRequest$3", f = "CommentsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReplyByIdCompletionCoroutine extends zo.h_2 implements ep.p_2<Object, Object, Object> {
    // The view model passed into every copy, so each run updates the same submitting member.
    public final CommentsViewModel model;

    // Takes the continuation from the second argument. It then performs the same step as p
    // directly on the shared model and returns Unit, without waiting for a separate resume.
    @Override
    public Object l(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        CommentsViewModel commentsViewModel = model;
        ReplyByIdCompletionCoroutine replyByIdCompletionCoroutine = new ReplyByIdCompletionCoroutine(commentsViewModel, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        commentsViewModel.submitting.i(Boolean.FALSE);
        return unit;
    }

    public ReplyByIdCompletionCoroutine(CommentsViewModel commentsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = commentsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> h(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReplyByIdCompletionCoroutine(model, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a Result failure, so submitting.i is reached only
        // on a successful resume.
        ResultKt.throwOnFailure(obj);
        model.submitting.i(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
