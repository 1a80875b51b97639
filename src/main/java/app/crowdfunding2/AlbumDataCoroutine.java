/*
 * Runs a single fetch of one album's detail record through the view model's repository as a Kotlin
 * suspend lambda whose only argument is the continuation. invoke builds a fresh instance through
 * create, bound to the given completion, and calls invokeSuspend, which returns the repository
 * result directly.
 */
package app.crowdfunding2;

import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel$getAlbumData$1", f =
    "CfAlvaVikDetailsViewModel.kt", l = { }, m = "invokeSuspend")
public final class AlbumDataCoroutine extends SuspendLambda implements Function1<Object, Object> {
  
  public final CfAlvaVikDetailsViewModel viewModel;
  
  public final int albumId;
  
  public AlbumDataCoroutine(CfAlvaVikDetailsViewModel viewModel, int albumId, Continuation<? super AlbumDataCoroutine> continuation) {
    // Arity 1 matches Function1, since the continuation is the only parameter.
    super(1, (Continuation) continuation);
    this.viewModel = viewModel;
    this.albumId = albumId;
  }
  
  @Override
  public final Continuation<Unit> create(Continuation<?> completion) {
    // Copies viewModel and albumId so the new instance targets the same album.
    return (Continuation<Unit>) (Continuation) new AlbumDataCoroutine(this.viewModel, this.albumId, (Continuation) completion);
  }
  
  @Override
  public Object invoke(Object p1) {
    return ((AlbumDataCoroutine) (Continuation) create((Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object o) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result passed in is rethrown here, before any fetch starts.
    ResultKt.throwOnFailure(o);
    return this.viewModel.repository.fetchDetail(this.albumId);
  }
}
