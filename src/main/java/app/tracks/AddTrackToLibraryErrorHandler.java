/*
 * Suspend block that receives the error from a failed add-to-library call and, when there is one,
 * passes it to the view model's postError with its errorMessage live data. create stores the
 * incoming argument in result on a fresh instance and invokeSuspend reads it back, so each run
 * handles the error it was created with. Nothing in the block suspends.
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

@DebugMetadata(c = "com.torvevo.show4me.library.client.tracks.TracksViewModel$addTrackToLibrary$3", f = "TracksViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackToLibraryErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the argument given to create, cast to ErrorData when read; it may be null.
    public Object result;
    public final TracksViewModel viewModel;

    public AddTrackToLibraryErrorHandler(TracksViewModel tracksViewModel, Continuation<? super AddTrackToLibraryErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = tracksViewModel;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AddTrackToLibraryErrorHandler addTrackToLibraryErrorHandler = new AddTrackToLibraryErrorHandler(this.viewModel, (Continuation) continuation);
        addTrackToLibraryErrorHandler.result = obj;
        return (Continuation<Unit>) (Continuation) addTrackToLibraryErrorHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ErrorData here, so an object of any other type throws
        // ClassCastException.
        return ((AddTrackToLibraryErrorHandler) (Continuation) create((ErrorData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.result;
        // A null error is ignored and nothing is posted.
        if (errorData != null) {
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
