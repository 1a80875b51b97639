/*
 * Posts an incoming ErrorData to the view model through postError, with errorMessage as the
 * message target, provided the value is not null. invoke passes its first argument to create,
 * which builds another handler for the same view model and stores the value in L$0, then calls
 * invokeSuspend on it with Unit, whose argument goes unread; the method returns Unit without
 * suspending.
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
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCharts$3", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChartsResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  // Null or an ErrorData, written once by create.
  public Object L$0;
  public final DiscoveryPopularViewModel this$0;

    public ChartsResultHandler(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super ChartsResultHandler> continuation) {
        super(2, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        ErrorData errorData = (ErrorData) this.L$0;
        if (errorData != null) {
          this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }

    // The receiver's own L$0 is left untouched; only the new handler gets the value.
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      Object viewModel = this.this$0;
      ChartsResultHandler chartsResultHandler = new ChartsResultHandler((DiscoveryPopularViewModel) viewModel, (Continuation<? super ChartsResultHandler>) continuation);
        chartsResultHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) chartsResultHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ChartsResultHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
