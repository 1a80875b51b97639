/*
 * A suspend lambda taking a Unit result and starting a follow-up request on the view model. The
 * request uses the view model's loading state, a PostInfoUpdateFetch for the stored postId, a
 * PostInfoSubscriber for the result and an AlraLioPostErrorHandler for failures. It returns Unit
 * at once, without waiting for that request. create copies the view model and id into a fresh
 * instance, and invoke runs create and then invokeSuspend.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$repostPost$2", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostPostRunSuspend extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final int postId;
    public final AlraLioViewModel viewModel;

    public RepostPostRunSuspend(AlraLioViewModel alraLioViewModel, int i, Continuation<? super RepostPostRunSuspend> continuation) {
        // Arity 2 matches Function2: the Unit value plus the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = alraLioViewModel;
        this.postId = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The Unit argument carries no data, so create does not store it.
        return (Continuation<Unit>) (Continuation) new RepostPostRunSuspend(this.viewModel, this.postId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((RepostPostRunSuspend) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AlraLioViewModel alraLioViewModel = this.viewModel;
        int i = this.postId;
        // Reloads the post after the repost: request, result handler, error handler.
        alraLioViewModel.performComplexRequest(null, alraLioViewModel.loading, new PostInfoUpdateFetch(alraLioViewModel, i, null), new PostInfoSubscriber(alraLioViewModel, null), new AlraLioPostErrorHandler(alraLioViewModel, null));
        return Unit.INSTANCE;
    }
}
