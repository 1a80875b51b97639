/*
 * Handles each error value emitted while artists data is loaded for the popular discovery screen.
 * create and invoke each copy the view model into a new instance and store the incoming argument
 * in result, and invokeSuspend then reads result back as ErrorData. The body runs straight through
 * without suspending and hands a non-null error, together with the view model's errorMessage, to
 * postError.
 */
package app.discovery.popular2;

import app.feed3.ErrorData;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForArtists$3", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ArtistsDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Argument of the current call, written by create or invoke before invokeSuspend runs and cast
    // to ErrorData there.
    public Object result;
    public final DiscoveryPopularViewModel viewModel;

    public ArtistsDataCollector(DiscoveryPopularViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ArtistsDataCollector artistsDataCollector = new ArtistsDataCollector(this.viewModel, continuation);
        artistsDataCollector.result = obj;
        return (Continuation<Unit>) (Continuation) artistsDataCollector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call works on its own fresh instance, so the result field of the receiving instance
        // is never written here.
        ArtistsDataCollector artistsDataCollector = new ArtistsDataCollector(this.viewModel, continuation);
        artistsDataCollector.result = errorData;
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit itself instead of the invokeSuspend
        // return value.
        artistsDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failed Result; otherwise obj is not used.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.result;
        // A null emission is skipped and no error is posted.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
