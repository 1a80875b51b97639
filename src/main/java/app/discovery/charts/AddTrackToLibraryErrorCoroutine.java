/*
 * Handles failure of the add-to-library request. create or invoke stores the ErrorData argument in
 * wrapper. invokeSuspend passes it, when not null, to the view model's postError together with
 * errorMessage, the live data that ChartsObserver in the fragment displays. Each call builds its
 * own instance, so two failures never share a wrapper.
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

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel$addTrackToLibrary$3", f = "DiscoveryDetailsChartsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackToLibraryErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Typed Object because create receives the error untyped; it is only cast to ErrorData in
    // invokeSuspend.
    public Object wrapper;
    public final DiscoveryDetailsChartsViewModel model;

    public AddTrackToLibraryErrorCoroutine(DiscoveryDetailsChartsViewModel discoveryDetailsChartsViewModel, Continuation<? super AddTrackToLibraryErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = discoveryDetailsChartsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AddTrackToLibraryErrorCoroutine addTrackToLibraryErrorCoroutine = new AddTrackToLibraryErrorCoroutine(this.model, (Continuation) continuation);
        addTrackToLibraryErrorCoroutine.wrapper = obj;
        return (Continuation) addTrackToLibraryErrorCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AddTrackToLibraryErrorCoroutine addTrackToLibraryErrorCoroutine = new AddTrackToLibraryErrorCoroutine(this.model, (Continuation) obj2);
        // Casting here makes an argument that is not ErrorData fail at invoke, instead of later
        // inside invokeSuspend.
        addTrackToLibraryErrorCoroutine.wrapper = (ErrorData) obj;
        return addTrackToLibraryErrorCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.wrapper;
        // A failure reported without error data is dropped, and nothing is posted to errorMessage.
        if (errorData != null) {
            this.model.postError(errorData, this.model.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
