/*
 * Takes an ErrorData as its first argument and, when present, lets the view model's postError
 * publish it to errorMessage; a null value produces no call. Running it means invoke, then create
 * making a new handler with the value in L$0 and the caller's continuation, then invokeSuspend on
 * that handler, which returns Unit in a single step.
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
@DebugMetadata(c = "com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel$getDataForCharts$6", f = "DiscoveryPopularViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChartsStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

  // Carries the value from create to invokeSuspend.
  public Object L$0;
  public final DiscoveryPopularViewModel this$0;

    public ChartsStateHandler(DiscoveryPopularViewModel discoveryPopularViewModel, Continuation<? super ChartsStateHandler> continuation) {
        super(2, (Continuation) continuation);
      this.this$0 = discoveryPopularViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        // Input that is neither null nor an ErrorData throws ClassCastException here.
        ErrorData errorData = (ErrorData) this.L$0;
        if (errorData != null) {
          this.this$0.postError(errorData, this.this$0.errorMessage);
        }
        return Unit.INSTANCE;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      Object viewModel = this.this$0;
      ChartsStateHandler chartsStateHandler = new ChartsStateHandler((DiscoveryPopularViewModel) viewModel, (Continuation<? super ChartsStateHandler>) continuation);
        chartsStateHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) chartsStateHandler;
    }

    // Each call creates a new handler, so separate calls never share an L$0.
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartsStateHandler) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
