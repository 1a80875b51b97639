/*
 * Suspend lambda of one argument that looks up an album through the view model's repository by the
 * stored albumId and returns whatever getAlbum gives. It never suspends: invoke builds a fresh
 * instance on the caller's continuation and runs its body at once, so the result comes back
 * synchronously from invoke.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import util.Helpers;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$playAlbum$2$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumCollector extends SuspendLambda implements Function1<Object, Object> {
    public final AlraLioViewModel viewModel;
    public final int albumId;

    public PlayAlbumCollector(AlraLioViewModel alraLioViewModel, int i, Continuation<? super PlayAlbumCollector> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = alraLioViewModel;
        this.albumId = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(obj);
        // Helpers.throwOnFailure sees the resume value first; the album id is fixed at
        // construction, so repeated runs always query the same album.
        return this.viewModel.repository.getAlbum(this.albumId);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayAlbumCollector(this.viewModel, this.albumId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return new PlayAlbumCollector(this.viewModel, this.albumId, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }
}
