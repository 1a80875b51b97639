/*
 * A suspending block that takes an ErrorData and, if it is non-null, posts it to the
 * SybeVoResultsViewModel together with that model's errorMessage. create and invoke each build a
 * new instance bound to the same view model and store their argument in item, and invoke then runs
 * invokeSuspend at once. invokeSuspend returns Unit or throws, and never suspends.
 */
package discovery.search.coroutines;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;

import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// Reports the error left by a failed track removal through the view model.
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel$removeTrackFromLibrary$3", f = "SybeVoResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackFromLibraryContinuation extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {

    // Holds the ErrorData for one run. create or invoke sets it before invokeSuspend reads it.
    public Object item;
    public final SybeVoResultsViewModel viewModel;

    public RemoveTrackFromLibraryContinuation(SybeVoResultsViewModel sybeVoResultsViewModel, Continuation<? super RemoveTrackFromLibraryContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = sybeVoResultsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance for each call keeps the mutable item field separate between runs.
        RemoveTrackFromLibraryContinuation removeTrackFromLibraryContinuation = new RemoveTrackFromLibraryContinuation(this.viewModel, (Continuation) continuation);
        removeTrackFromLibraryContinuation.item = obj;
        return (Continuation<Unit>) (Continuation) removeTrackFromLibraryContinuation;
    }

    @Override
    public final Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        RemoveTrackFromLibraryContinuation removeTrackFromLibraryContinuation = new RemoveTrackFromLibraryContinuation(this.viewModel, (Continuation) continuation);
        removeTrackFromLibraryContinuation.item = errorData;
        Unit unit = Unit.INSTANCE;
        // The result is not checked; since invokeSuspend never suspends, invoke can return Unit
        // directly.
        removeTrackFromLibraryContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in carries a failure, it is rethrown here, before any error is
        // posted.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.item;
        // A null ErrorData is dropped without posting anything.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
