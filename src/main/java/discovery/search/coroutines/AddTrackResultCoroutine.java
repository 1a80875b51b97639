/*
 * A suspend block that receives an ErrorData result and forwards it to the view model's error
 * handling. create stores the incoming value in the error field of a new instance, and invoke runs
 * that instance at once. invokeSuspend casts the stored value back and, if it is non-null, calls
 * postError with viewModel.errorMessage as the target. A null ErrorData ends the block with no
 * effect. The block never suspends.
 */
package discovery.search.coroutines;

import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel$addTrackToLibrary$3", f = "SybeVoResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackResultCoroutine extends SuspendLambda implements Function2<ErrorData, Continuation<? super Unit>, Object> {
    // Holds the argument given to create. It is set only on the copy that create builds, so an
    // instance made directly by the constructor keeps null here.
    public Object error;
    public final SybeVoResultsViewModel viewModel;

    public AddTrackResultCoroutine(SybeVoResultsViewModel sybeVoResultsViewModel, Continuation<? super AddTrackResultCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = sybeVoResultsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        AddTrackResultCoroutine addTrackResultCoroutine = new AddTrackResultCoroutine(this.viewModel, (Continuation) completion);
        // This hand-off is how the value reaches invokeSuspend, which reads nothing else from its
        // own parameter.
        addTrackResultCoroutine.error = obj;
        return (Continuation) addTrackResultCoroutine;
    }

    @Override
    public final Object invoke(ErrorData errorData, Continuation<? super Unit> continuation) {
        // Passes errorData to create so the new copy carries it.
        return ((AddTrackResultCoroutine) (Continuation) create(errorData, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if create was given a non-ErrorData object.
        ErrorData errorData = (ErrorData) this.error;
        // A null result is how the caller signals no error, e.g. invoke(null, c) posts nothing.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
