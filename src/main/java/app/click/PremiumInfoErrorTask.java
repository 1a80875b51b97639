/*
 * Coroutine lambda for the error step of the view model's premium-info request. It takes an
 * ErrorData and hands it, together with the view model's errorMessage, to the view model's
 * postError. create and invoke each build a new task holding the argument in errorEvent, so no
 * instance is reused across calls. invokeSuspend does its work at once and never suspends.
 */
package app.click;

import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;

import kotlin.ResultKt;
import app.feed3.ErrorData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumViewModel$getPremiumInfo$3", f = "ACCancelPremiumViewModel.kt", l = {  }, m = "invokeSuspend")
public final class PremiumInfoErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
  // Set by create or invoke before invokeSuspend runs. If it is null, no error is posted.
  public Object errorEvent;
  public final ACCancelPremiumViewModel viewModel;

  public PremiumInfoErrorTask(ACCancelPremiumViewModel viewModel, Continuation<? super PremiumInfoErrorTask> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    PremiumInfoErrorTask task = new PremiumInfoErrorTask(this.viewModel, (Continuation) completion);
    task.errorEvent = value;
    return (Continuation<Unit>) (Continuation) task;
  }

  @Override
  public Object invoke(Object value, Object completion) {
    ErrorData error = (ErrorData) value;
    Continuation continuation = (Continuation) completion;
    PremiumInfoErrorTask task = new PremiumInfoErrorTask(this.viewModel, continuation);
    task.errorEvent = error;
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so discarding invokeSuspend's result and returning Unit loses
    // nothing.
    task.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failed resume result before any error is posted.
    ResultKt.throwOnFailure(result);
    ErrorData errorEvent = (ErrorData) this.errorEvent;
    if (errorEvent != null) {
      this.viewModel.postError(errorEvent, this.viewModel.errorMessage);
    }

    return Unit.INSTANCE;
  }
}
