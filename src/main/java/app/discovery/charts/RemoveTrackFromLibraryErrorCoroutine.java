/*
 * Handles failure of the remove-from-library request. The ErrorData given to create or invoke is
 * kept in wrapper. invokeSuspend forwards it, when present, to postError along with errorMessage,
 * which the fragment's ChartsObserver shows. It mirrors the add error step, and each call works on
 * a fresh instance with its own wrapper.
 */
package app.discovery.charts;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.feed3.ErrorData;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$removeTrackFromLibrary$3", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackFromLibraryErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create without a cast and by invoke with one, so it is declared as Object.
    public Object wrapper;
    public final DiscoveryDetailsChartsViewModel model;

    public RemoveTrackFromLibraryErrorCoroutine(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super RemoveTrackFromLibraryErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = discoveryDetailsChartsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveTrackFromLibraryErrorCoroutine removeTrackFromLibraryErrorCoroutine = new RemoveTrackFromLibraryErrorCoroutine(this.model, (Continuation) continuation);
        removeTrackFromLibraryErrorCoroutine.wrapper = obj;
        return (Continuation) removeTrackFromLibraryErrorCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        RemoveTrackFromLibraryErrorCoroutine removeTrackFromLibraryErrorCoroutine = new RemoveTrackFromLibraryErrorCoroutine(this.model, (Continuation) obj2);
        // The ErrorData cast here rejects a wrong argument type at invoke time, before
        // invokeSuspend runs.
        removeTrackFromLibraryErrorCoroutine.wrapper = (ErrorData) obj;
        return removeTrackFromLibraryErrorCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.wrapper;
        // With no error data, nothing is posted and the failure passes without a message.
        if (errorData != null) {
            this.model.postError(errorData, this.model.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
