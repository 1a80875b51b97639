/*
 * Suspend block that takes the error from a failed remove-from-library call and, if it is not
 * null, hands it to the view model's postError along with errorMessage. create stores the argument
 * in result on a new instance and invokeSuspend reads that field, so each instance handles only
 * the error it was created with. The block finishes without suspending.
 */
package app.tracks;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.library.client.tracks.TracksViewModel;

import app.feed3.ErrorData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.library.client.tracks.TracksViewModel$removeTrackFromLibrary$3", f = "TracksViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveTrackFromLibraryErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the incoming argument; read back as ErrorData and may be null.
    public Object result;
    public final TracksViewModel viewModel;

    public RemoveTrackFromLibraryErrorHandler(TracksViewModel tracksViewModel, Continuation<? super RemoveTrackFromLibraryErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = tracksViewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoveTrackFromLibraryErrorHandler removeTrackFromLibraryErrorHandler = new RemoveTrackFromLibraryErrorHandler(this.viewModel, (Continuation) continuation);
        removeTrackFromLibraryErrorHandler.result = obj;
        return (Continuation<Unit>) (Continuation) removeTrackFromLibraryErrorHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to ErrorData means any other type throws ClassCastException
        // before the block runs.
        return ((RemoveTrackFromLibraryErrorHandler) (Continuation) create((ErrorData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.result;
        // Without an error nothing is posted and the block just returns.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
