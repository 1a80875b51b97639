/*
 * An error callback taking ErrorData. It posts the error with the view model's errorMessage when
 * one is given and otherwise does nothing. Unlike the album callback, it offers nothing to
 * albumsChannel. create stores the argument in error on a fresh instance, and invoke runs create
 * and then invokeSuspend.
 */
package app.alralio.async;

import app.feed3.ErrorData;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$repostPost$3", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostPostResultSuspend extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Holds the ErrorData given to create; null means there is nothing to report.
    public Object error;
    public final AlraLioViewModel viewModel;

    public RepostPostResultSuspend(AlraLioViewModel alraLioViewModel, Continuation<? super RepostPostResultSuspend> continuation) {
        // Arity 2 matches Function2: the error plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = alraLioViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RepostPostResultSuspend repostPostResultSuspend = new RepostPostResultSuspend(this.viewModel, (Continuation<? super RepostPostResultSuspend>) continuation);
        repostPostResultSuspend.error = obj;
        return (Continuation<Unit>) (Continuation) repostPostResultSuspend;
    }

    @Override
    public final Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        return ((RepostPostResultSuspend) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.error;
        // Only a non-null error reaches postError; a null one ends the run with Unit.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
