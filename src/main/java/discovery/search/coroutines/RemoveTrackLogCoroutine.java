/*
 * A suspend block that posts an INFO Message2 with the removed-from-library text into the results
 * view model's errorMessage. It runs straight through without suspending. invoke builds a fresh
 * copy through create and runs it at once. Unlike the add counterpart, it captures no track and
 * sets no title.
 */
package discovery.search.coroutines;

import app.feed3.Message2;

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel$removeTrackFromLibrary$2", f = "SybeVoResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackLogCoroutine extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final SybeVoResultsViewModel viewModel;

    public RemoveTrackLogCoroutine(SybeVoResultsViewModel sybeVoResultsViewModel, Continuation<? super RemoveTrackLogCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = sybeVoResultsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The Unit argument carries nothing, so only the view model is copied.
        return (Continuation<Unit>) (Continuation) new RemoveTrackLogCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((RemoveTrackLogCoroutine) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the message is posted.
        ResultKt.throwOnFailure(obj);
        this.viewModel.errorMessage.setValue(new Message2(this.viewModel.strings.getRemovedText(), Message2.MessageType.INFO));
        return Unit.INSTANCE;
    }
}
