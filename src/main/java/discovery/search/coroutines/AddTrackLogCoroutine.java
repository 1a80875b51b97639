/*
 * A suspend block that reports to the results view model that a track has been added to the
 * library. It runs straight through without suspending. It posts an INFO Message2 with the
 * library-added text into viewModel.errorMessage, then sets viewModel.messageEvents to the track's
 * title. invoke builds a fresh copy through create and runs it at once, so each call starts from
 * the same captured view model and track.
 */
package discovery.search.coroutines;

import app.feed3.Message2;
import app.feed3.Track;

import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel$addTrackToLibrary$2", f = "SybeVoResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackLogCoroutine extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    // Captured when the block is built; only its title is read.
    public final Track track;
    public final SybeVoResultsViewModel viewModel;

    public AddTrackLogCoroutine(SybeVoResultsViewModel sybeVoResultsViewModel, Track track, Continuation<? super AddTrackLogCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = sybeVoResultsViewModel;
        this.track = track;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The Unit argument carries no data, so only the captured fields are copied into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new AddTrackLogCoroutine(this.viewModel, this.track, (Continuation) completion);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((AddTrackLogCoroutine) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any LiveData is touched.
        ResultKt.throwOnFailure(obj);
        // Writes the message first and the title second; observers of each LiveData see them in
        // that order.
        this.viewModel.errorMessage.setValue(new Message2(this.viewModel.strings.getLibraryAddedText(), Message2.MessageType.INFO));
        this.viewModel.messageEvents.setValue(this.track.title);
        return Unit.INSTANCE;
    }
}
