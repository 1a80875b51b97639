/*
 * A one-argument suspend lambda bound to a view model and a postId. Running it passes postId to
 * interactionRepository.fetchConcert and returns that call's result directly, with no suspension
 * of its own. create copies both captured values into a new instance, and invoke runs create and
 * then invokeSuspend.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$applaudPost$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplaudPostSuspend extends SuspendLambda implements Function1<Continuation<?>, Object> {
    public final int postId;
    public final AlraLioViewModel viewModel;

    public ApplaudPostSuspend(AlraLioViewModel alraLioViewModel, int i, Continuation<? super ApplaudPostSuspend> continuation) {
        // Arity 1: the only parameter is the continuation.
        super(1, (Continuation) continuation);
        this.viewModel = alraLioViewModel;
        this.postId = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplaudPostSuspend(this.viewModel, this.postId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<?> continuation) {
        return ((ApplaudPostSuspend) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The repository chain is read from the view model on each run, not captured at
        // construction, and the fetch result is returned unchanged to whoever runs the lambda.
        return this.viewModel.artistRepository.external.interactionRepository.fetchConcert(this.postId);
    }
}
