/*
 * Runs a single fetch of an album's photos as a Kotlin suspend lambda whose only argument is the
 * continuation. A caller passes a continuation to invoke. invoke builds a fresh copy through
 * create and runs invokeSuspend, which goes straight to the repository call, so the lambda's own
 * body never suspends.
 */
package app.crowdfunding2;

import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel$getAlbumArtistData$1", f =
    "CfAlvaVikDetailsViewModel.kt", l = { }, m = "invokeSuspend")
public final class AlbumArtistDataCoroutine extends SuspendLambda implements Function1<Object, Object> {
  
  public final CfAlvaVikDetailsViewModel viewModel;
  
  public final int albumId;
  
  public AlbumArtistDataCoroutine(CfAlvaVikDetailsViewModel viewModel, int albumId, Continuation<? super AlbumArtistDataCoroutine> continuation) {
    // Arity 1 tells the coroutine runtime that this lambda takes just the continuation.
    super(1, (Continuation) continuation);
    this.viewModel = viewModel;
    this.albumId = albumId;
  }
  
  @Override
  public final Continuation<Unit> create(Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new AlbumArtistDataCoroutine(this.viewModel, this.albumId, (Continuation) completion);
  }
  
  @Override
  public Object invoke(Object p1) {
    // Each call runs on a new instance, so one lambda object can be invoked more than once without
    // sharing coroutine state.
    return ((AlbumArtistDataCoroutine) (Continuation) create((Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object o) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(o);
    // The second argument is fixed at true, and whatever the repository returns becomes the
    // lambda's result.
    return this.viewModel.repository.fetchAlbumPhotos(this.albumId, true);
  }
}
