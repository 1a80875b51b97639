/*
 * Reports a successful add-to-library for one track. TrackToggle hands it to performComplexRequest
 * next to the add job. invoke ignores its first argument, builds a fresh copy for the same model
 * and track, and runs invokeSuspend on it. That posts the library-added text as an INFO message
 * and then the track's title.
 */
package sybevo;

import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;

import app.feed3.Message2;
import app.feed3.Track;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel$addTrackToLibrary$2", f = "SybeVoViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddTrackToLibraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SybeVoViewModel model;
    // The track captured when TrackToggle builds the handler; its title is what gets posted.
    public final Track track;

    public AddTrackToLibraryCoroutine(SybeVoViewModel sybeVoViewModel, Track track2, Continuation<? super AddTrackToLibraryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.model = sybeVoViewModel;
        this.track = track2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is dropped, so the request's result value never affects what is
        // posted.
        AddTrackToLibraryCoroutine addTrackToLibraryCoroutine = new AddTrackToLibraryCoroutine(this.model, this.track, (Continuation) obj2);
        addTrackToLibraryCoroutine.invokeSuspend(Unit.INSTANCE);
        // Always returns Unit, whatever invokeSuspend returned.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The text comes from the model's string provider, so this posted text follows the
        // provider.
        String message = this.model.stringProvider.getLibraryAddedText();
        // INFO goes into the same errorMessage holder that failures use, so observers of that
        // holder see both kinds and must tell them apart by MessageType.
        this.model.errorMessage.postValue(new Message2(message, Message2.MessageType.INFO));
        // Posted after the INFO message, so any observer that reads both sees them in this order.
        this.model.messages.postValue(this.track.title);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Unlike AddTrackFailureCoroutine, the argument is not stored, because invokeSuspend needs
        // only the model and the track.
        return (Continuation<Unit>) (Continuation) new AddTrackToLibraryCoroutine(this.model, this.track, (Continuation) continuation);
    }
}
