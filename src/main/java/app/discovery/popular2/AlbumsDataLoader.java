/*
 * One-argument suspend lambda whose only work is to return the view model's repository.getAlbums()
 * result unchanged; nothing is caught or posted here. invoke treats its single argument as the
 * continuation, passes it to create for a fresh instance bound to the same view model, and runs
 * invokeSuspend on it with Unit, whose argument is ignored.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForAlbums$1", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class AlbumsDataLoader extends SuspendLambda implements Function1<Object, Object> {

  public final DiscoveryPopularViewModel this$0;

    public AlbumsDataLoader(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super AlbumsDataLoader> continuation) {
        // Arity 1: the only argument is the continuation.
        super(1, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    public final Object invokeSuspend(Object obj) {
      return this.this$0.repository.getAlbums();
    }

    public final Continuation<Unit> create(Continuation<?> continuation) {
      DiscoveryPopularViewModel discoveryPopularViewModel = this.this$0;
      return (Continuation<Unit>) (Continuation) new AlbumsDataLoader(discoveryPopularViewModel, (Continuation<? super AlbumsDataLoader>) continuation);
    }

    public final Object invoke(Object obj) {
      // Casting a non-Continuation argument here throws ClassCastException.
      return ((AlbumsDataLoader) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
