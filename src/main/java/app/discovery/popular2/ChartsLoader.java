/*
 * One-argument suspend lambda that returns the view model's repository.getRecentTracks() result.
 * invoke hands its single argument, the continuation, to create, which builds a new instance for
 * the same view model, and then runs invokeSuspend on that instance with Unit.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCharts$7", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChartsLoader extends SuspendLambda implements Function1<Object, Object> {

  // Source of the repository; set once in the constructor and never changed.
  public final DiscoveryPopularViewModel this$0;

    public ChartsLoader(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super ChartsLoader> continuation) {
        super(1, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    // Ignores its argument and passes through repository.getRecentTracks() (top new tracks) unchanged, including
    // any failure.
    public final Object invokeSuspend(Object obj) {
      return this.this$0.repository.getRecentTracks();
    }

    // A new instance per call keeps runs independent of each other and of this receiver.
    public final Continuation<Unit> create(Continuation<?> continuation) {
      DiscoveryPopularViewModel discoveryPopularViewModel = this.this$0;
      return (Continuation<Unit>) (Continuation) new ChartsLoader(discoveryPopularViewModel, (Continuation<? super ChartsLoader>) continuation);
    }

    // The argument must be a Continuation, or the cast throws ClassCastException.
    public final Object invoke(Object obj) {
      return ((ChartsLoader) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
