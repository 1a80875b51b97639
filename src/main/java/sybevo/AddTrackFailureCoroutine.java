/*
 * Posts an add-to-library failure to the search view model. TrackToggle passes a fresh instance as
 * the last handler to performComplexRequest, after the add job. create makes a new copy that holds
 * the handed-in error value in L$0. invoke runs that copy right away, and invokeSuspend reads the
 * value back and forwards it to the model's postError.
 */
package sybevo;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import app.feed3.ErrorData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel$addTrackToLibrary$3", f = "SybeVoViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the argument given to create, so a shared instance never keeps a previous call's
    // error.
    public Object L$0;
    public final SybeVoViewModel model;

    // The continuation may be null, as TrackToggle passes, and the model is kept so each copy made
    // by create can reach the same view model.
    public AddTrackFailureCoroutine(SybeVoViewModel sybeVoViewModel, Continuation<? super AddTrackFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = sybeVoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to ErrorData before create stores it, so a non-ErrorData
        // argument fails here with a ClassCastException.
        return ((AddTrackFailureCoroutine) (Continuation) create((ErrorData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this resume carries a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.L$0;
        // A null error posts nothing and still finishes with Unit.
        if (errorData != null) {
            // Pairs the error with the model's errorMessage holder, which
            // AddTrackToLibraryCoroutine also uses for its INFO message.
            this.model.postError(errorData, this.model.errorMessage);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The model is reused, but the argument goes into a new instance, so concurrent calls do
        // not overwrite each other's L$0.
        AddTrackFailureCoroutine addTrackFailureCoroutine = new AddTrackFailureCoroutine(this.model, (Continuation) continuation);
        addTrackFailureCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) addTrackFailureCoroutine;
    }
}
