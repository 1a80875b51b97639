/*
 * Coroutine lambda for the fetch step of the view model's premium-info request. invokeSuspend
 * calls the remote service's getSubscriptionStatus with the view model's sourceType and passes the
 * call through RemoteExtensionsKt.execute2. It then maps the outcome with a
 * SubscriptionStatusMapper over the same remote and returns the mapped value as the lambda's
 * result. invoke and create each make a new task bound to the same view model.
 */
package app.click;

import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumViewModel;

import kotlin.ResultKt;
import app.member.RemoteExtensionsKt;
import app.remote.SubscriptionStatusMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumViewModel$getPremiumInfo$1", f = "ACCancelPremiumViewModel.kt", l = {  }, m = "invokeSuspend")
public final class PremiumInfoFetchTask extends SuspendLambda implements Function1<Object, Object> {
  public final ACCancelPremiumViewModel viewModel;

  public PremiumInfoFetchTask(ACCancelPremiumViewModel viewModel, Continuation<? super PremiumInfoFetchTask> completion) {
    super(1, (Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object completion) {
    Continuation continuation = (Continuation) completion;
    // Unlike the two-argument tasks, this returns the mapped result to the caller rather than
    // Unit.
    return new PremiumInfoFetchTask(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // repository.remote is read twice here: once to reach the service and once to build the
    // mapper.
    return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(this.viewModel.repository.remote.getService().getSubscriptionStatus(this.viewModel.sourceType)), new SubscriptionStatusMapper(this.viewModel.repository.remote));
  }

  @Override
  public final Continuation<Unit> create(Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new PremiumInfoFetchTask(this.viewModel, (Continuation) completion);
  }
}
