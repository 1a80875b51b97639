/*
 * One-argument suspend lambda that yields the view model's repository.getArtists() result. invoke
 * takes the continuation as its only argument, create binds a new instance to the same view model
 * and that continuation, and invokeSuspend on the new instance produces the value, so no state is
 * kept between calls.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForAlbums$4", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumsLoader extends SuspendLambda implements Function1<Object, Object> {

  // The view model whose repository supplies the result; fixed at construction.
  public final DiscoveryPopularViewModel this$0;

    public AlbumsLoader(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super AlbumsLoader> continuation) {
        super(1, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    // Returns repository.getArtists() (sale albums) as is. The argument is ignored and failures are not
    // handled here.
    public final Object invokeSuspend(Object obj) {
      return this.this$0.repository.getArtists();
    }

    // Builds the instance that invoke runs; the caller's continuation becomes its completion.
    public final Continuation<Unit> create(Continuation<?> continuation) {
      DiscoveryPopularViewModel discoveryPopularViewModel = this.this$0;
      return (Continuation<Unit>) (Continuation) new AlbumsLoader(discoveryPopularViewModel, (Continuation<? super AlbumsLoader>) continuation);
    }

    public final Object invoke(Object obj) {
      return ((AlbumsLoader) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
