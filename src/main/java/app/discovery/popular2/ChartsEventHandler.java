/*
 * Sends a non-null ErrorData to the view model's postError along with errorMessage and ignores
 * null. The error value is the first argument of invoke; create copies it into L$0 of a newly
 * built handler bound to the same view model, and invokeSuspend on that handler reads L$0 back,
 * finishing at once with Unit.
 */
package app.discovery.popular2;

import app.feed3.ErrorData;
import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: DiscoveryPopularViewModel.kt */
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCharts$9", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChartsEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  // Holds the error for one run only; each invoke uses a new handler.
  public Object L$0;
  public final DiscoveryPopularViewModel this$0;

    public ChartsEventHandler(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super ChartsEventHandler> continuation) {
        super(2, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        // Accepts null or an ErrorData; another type throws ClassCastException.
        ErrorData errorData = (ErrorData) this.L$0;
        if (errorData != null) {
          this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      Object viewModel = this.this$0;
      ChartsEventHandler chartsEventHandler = new ChartsEventHandler((DiscoveryPopularViewModel) viewModel, (Continuation<? super ChartsEventHandler>) continuation);
        chartsEventHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) chartsEventHandler;
    }

    // The second argument is the caller's continuation, used as the completion of the new handler.
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartsEventHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
