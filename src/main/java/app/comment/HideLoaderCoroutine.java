/*
 * Error callback for the get-comment-by-id request that turns the view model's loading flag off.
 * It uses postValue, so it can run off the main thread, and the observer hides the loader once the
 * value is delivered.
 */
package app.comment;

import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.torvevo.show4me.comment.client.CommentsViewModel;

@DebugMetadata(c = "com.torvevo.show4me.comment.client.CommentsViewModel$performGetCommentByIdRequest$3", f = "CommentsViewModel.kt", l = {}, m = "invokeSuspend")
public final class HideLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsViewModel viewModel;

    public HideLoaderCoroutine(CommentsViewModel commentsViewModel, Continuation<? super HideLoaderCoroutine> continuation) {
        super(2, (Continuation)continuation);
        this.viewModel = commentsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new HideLoaderCoroutine(this.viewModel, (Continuation)continuation);
    }

    @Override // app.functions2.Function2
    public Object invoke(Object obj, Object obj2) {
        ErrorData error = (ErrorData)obj;
        Continuation continuation = (Continuation)obj2;
        CommentsViewModel commentsViewModel;
        new HideLoaderCoroutine(commentsViewModel = this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The value passed in is Unit, never a failure, so this call cannot throw here.
        ResultKt.throwOnFailure(unit);
        commentsViewModel.loading.postValue(Boolean.FALSE);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
