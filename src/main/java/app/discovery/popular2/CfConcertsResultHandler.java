/*
 * Hands an ErrorData received as the first argument to the view model's postError with
 * errorMessage as the target, and does nothing when the value is null. invoke calls create to make
 * a new handler for the same view model with the value stored in L$0, then calls invokeSuspend on
 * it; invokeSuspend never suspends and always returns Unit.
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
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCfConcerts$6", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class CfConcertsResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  // Set by create on each new handler; holds null or an ErrorData.
  public Object L$0;
  public final DiscoveryPopularViewModel this$0;

    public CfConcertsResultHandler(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super CfConcertsResultHandler> continuation) {
        super(2, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        ErrorData errorData = (ErrorData) this.L$0;
        // The null check means a missing error is skipped rather than passed on to postError.
        if (errorData != null) {
          this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      Object viewModel = this.this$0;
      CfConcertsResultHandler cfConcertsResultHandler = new CfConcertsResultHandler((DiscoveryPopularViewModel) viewModel, (Continuation<? super CfConcertsResultHandler>) continuation);
        cfConcertsResultHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) cfConcertsResultHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CfConcertsResultHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
