package app.crowdfunding2;

import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel;

import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.ContinuationImpl;
import app.coroutines.jvm.DebugMetadata;
import app.functions2.Function1;
import app.kotlin.Unit;
import app.result.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel$getAlbumData$1", f =
    "CfAlvaVikDetailsViewModel.kt", l = { }, m = "invokeSuspend")
public final class AlbumDataCoroutine extends ContinuationImpl implements Function1 {
  
  public final CfAlvaVikDetailsViewModel viewModel;
  
  public final int albumId;
  
  public AlbumDataCoroutine(CfAlvaVikDetailsViewModel viewModel, int albumId, Continuation<? super AlbumDataCoroutine> continuation) {
    super(1, (Continuation) continuation);
    this.viewModel = viewModel;
    this.albumId = albumId;
  }
  
  @Override
  public final Continuation<Unit> create(Continuation<?> completion) {
    // Each start gets a new instance holding the same view model and id.
    return (Continuation<Unit>) (Continuation) new AlbumDataCoroutine(this.viewModel, this.albumId, (Continuation) completion);
  }
  
  @Override
  public Object invoke(Object p1) {
    // Runs the new instance immediately with Unit.
    return ((AlbumDataCoroutine) create((Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object o) {
    CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure passed in is rethrown, so the fetch is skipped.
    ResultKt.throwOnFailure(o);
    return this.viewModel.repository.fetchDetail(this.albumId);
  }
}
