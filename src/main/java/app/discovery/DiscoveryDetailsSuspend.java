/*
 * A coroutine body that takes one error value and reports it through the view model's postError,
 * together with the view model's errorMessage. invoke makes a fresh instance through create, which
 * stores the argument in item, and then runs invokeSuspend once. Nothing in the body suspends, so
 * the work finishes within the call and Unit is returned.
 */
package app.discovery;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.discovery.client.details.DiscoveryDetailsViewModel;

import app.feed3.ErrorData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.discovery.client.details.DiscoveryDetailsViewModel$getFilterList$2", f = "DiscoveryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DiscoveryDetailsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object item;
  public final DiscoveryDetailsViewModel viewModel;

  @Override
  public Object invoke(Object error, Object completion) {
    // The first argument is cast to ErrorData, so passing any other type throws ClassCastException
    // here.
    DiscoveryDetailsSuspend suspend = (DiscoveryDetailsSuspend) (Continuation) create((ErrorData) error, (Continuation<?>) completion);
    Unit unit = Unit.INSTANCE;
    // The body's return value is discarded; invoke reports Unit in every case.
    suspend.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation<Unit> create(Object object, Continuation<?> completion) {
    DiscoveryDetailsSuspend suspend = new DiscoveryDetailsSuspend(viewModel, (Continuation) completion);
    // item has to be set before invokeSuspend runs, because the body reads the error only from
    // this field.
    suspend.item = object;
    return (Continuation<Unit>) (Continuation) suspend;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when the resumption value is a failure result.
    ResultKt.throwOnFailure($result);
    ErrorData it = (ErrorData) item;
    // A null error is skipped, and nothing is posted.
    if (it != null) {
      viewModel.postError(it, viewModel.errorMessage);
    }
    return Unit.INSTANCE;
  }

  public DiscoveryDetailsSuspend(DiscoveryDetailsViewModel model, Continuation<? super DiscoveryDetailsSuspend> completion) {
    // Arity 2 matches the two-argument invoke, which takes the error and the continuation.
    super(2, (Continuation) completion);
    this.viewModel = model;
  }
}
