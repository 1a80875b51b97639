/*
 * Suspend lambda of one argument that asks the view model's artistRepository to loadGenres for the
 * stored albumId and returns that result unchanged. Nothing in it suspends, so invoke hands back
 * the loadGenres result directly; it does so by making a new instance on the given continuation
 * and calling invokeSuspend with Unit.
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

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$playAlbum$4", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayAlbumFetcher extends SuspendLambda implements Function1<Object, Object> {
    public final AlraLioViewModel viewModel;
    public final int albumId;

    public PlayAlbumFetcher(AlraLioViewModel alraLioViewModel, int i, Continuation<? super PlayAlbumFetcher> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = alraLioViewModel;
        this.albumId = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(obj);
        return this.viewModel.artistRepository.loadGenres(this.albumId);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayAlbumFetcher(this.viewModel, this.albumId, (Continuation) continuation);
    }

    // The argument must be a Continuation, or the cast fails before the repository is reached.
    // Each call runs on a new instance, so no state carries over between calls.
    @Override
    public Object invoke(Object obj) {
        return new PlayAlbumFetcher(this.viewModel, this.albumId, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }
}
