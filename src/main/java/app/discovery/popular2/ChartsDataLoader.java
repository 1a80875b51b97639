/*
 * Suspend lambda with one argument, the continuation, that returns the view model's
 * repository.getTracks() result. Each invoke makes a fresh instance through create and runs its
 * invokeSuspend with Unit, so the value comes straight from the repository call on every run.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCharts$1", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChartsDataLoader extends SuspendLambda implements Function1<Object, Object> {

  public final DiscoveryPopularViewModel this$0;

    public ChartsDataLoader(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super ChartsDataLoader> continuation) {
        // Arity 1 matches invoke, whose single argument is the continuation.
        super(1, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    // Ignores its argument and returns exactly what repository.getTracks() (top sale albums) gives. Any failure
    // reaches the caller unchanged.
    public final Object invokeSuspend(Object obj) {
      return this.this$0.repository.getTracks();
    }

    // Returns a new instance tied to the same view model; the receiver stays unchanged.
    public final Continuation<Unit> create(Continuation<?> continuation) {
      DiscoveryPopularViewModel discoveryPopularViewModel = this.this$0;
      return (Continuation<Unit>) (Continuation) new ChartsDataLoader(discoveryPopularViewModel, (Continuation<? super ChartsDataLoader>) continuation);
    }

    // Passing anything other than a Continuation throws ClassCastException on this cast.
    public final Object invoke(Object obj) {
      return ((ChartsDataLoader) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
