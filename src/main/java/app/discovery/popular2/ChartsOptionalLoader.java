/*
 * Suspend lambda taking only the continuation and returning the view model's
 * repository.getArtistSuggestions() result. invoke routes through create, which binds a fresh
 * instance to the same view model and the given continuation, and invokeSuspend on that instance
 * makes the single repository call.
 */
package app.discovery.popular2;

import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCharts$4", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChartsOptionalLoader extends SuspendLambda implements Function1<Object, Object> {

  // Set by the constructor; the repository is looked up through it on every run.
  public final DiscoveryPopularViewModel this$0;

    public ChartsOptionalLoader(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super ChartsOptionalLoader> continuation) {
        super(1, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    // Ignores its argument and returns exactly what repository.getArtistSuggestions() (top tracks) gives. Nothing
    // is caught or changed here.
    public final Object invokeSuspend(Object obj) {
      return this.this$0.repository.getArtistSuggestions();
    }

    // The continuation becomes the completion of the new instance; this receiver is not reused.
    public final Continuation<Unit> create(Continuation<?> continuation) {
      DiscoveryPopularViewModel discoveryPopularViewModel = this.this$0;
      return (Continuation<Unit>) (Continuation) new ChartsOptionalLoader(discoveryPopularViewModel, (Continuation<? super ChartsOptionalLoader>) continuation);
    }

    // Arguments other than a Continuation fail the cast with ClassCastException.
    public final Object invoke(Object obj) {
      return ((ChartsOptionalLoader) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
