/*
 * Coroutine lambda for the success step of the view model's premium-info request. It turns a
 * PremiumInfo into the PremiumInfoModel the screen displays. DateFormatter formats the end date as
 * month-day-year, and the DecimalFormat from the mapper's PriceFormatter formats the price. The
 * pair is then posted to the view model's mutableState. postValue hands the value to observers on
 * the main thread later, so this step may run on any thread.
 */
package app.click;

import androidx.lifecycle.MutableLiveData;

import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumViewModel;

import app.alralio.async.PremiumInfoModel;
import app.alralio.async.PriceMapperHolder;
import app.band.PremiumInfo;
import kotlin.ResultKt;
import app.model.PriceFormatter;
import app.ui.util.DateFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.Objects;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumViewModel$getPremiumInfo$2", f = "ACCancelPremiumViewModel.kt", l = {  }, m = "invokeSuspend")
public final class PremiumInfoMapTask extends SuspendLambda implements Function2<Object, Object, Object> {
  // Set by create or invoke. It must be a non-null PremiumInfo by the time invokeSuspend runs.
  public Object premiumInfo;
  public final ACCancelPremiumViewModel viewModel;

  public PremiumInfoMapTask(ACCancelPremiumViewModel viewModel, Continuation<? super PremiumInfoMapTask> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    PremiumInfoMapTask task = new PremiumInfoMapTask(this.viewModel, (Continuation) completion);
    task.premiumInfo = value;
    return (Continuation<Unit>) (Continuation) task;
  }

  @Override
  public Object invoke(Object value, Object completion) {
    PremiumInfo info = (PremiumInfo) value;
    Continuation continuation = (Continuation) completion;
    PremiumInfoMapTask task = new PremiumInfoMapTask(this.viewModel, continuation);
    task.premiumInfo = info;
    Unit unit = Unit.INSTANCE;
    // The task's return value is dropped; posting to the state is its only effect.
    task.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    PremiumInfo premiumInfo = (PremiumInfo) this.premiumInfo;
    ACCancelPremiumViewModel viewModel = this.viewModel;
    MutableLiveData<PremiumInfoModel> state = viewModel.mutableState;
    PriceMapperHolder mapper = viewModel.mapper;
    // A null mapper fails here with NullPointerException, before any formatting is done.
    Objects.requireNonNull(mapper);
    Intrinsics.checkNotNullParameter(premiumInfo, "premiumInfo");
    String date = DateFormatter.INSTANCE.formatMonthDayYear(premiumInfo.endDate);
    PriceFormatter priceFormatter = mapper.priceMapper;
    double amount = premiumInfo.price;
    // The formatter holder is unwrapped with getValue and cast to DecimalFormat, so its content
    // must be a DecimalFormat.
    String price = ((DecimalFormat) priceFormatter.formatter.getValue()).format(amount);
    Intrinsics.checkNotNullExpressionValue(price, "formatter.format(amount)");
    // The constructor takes the formatted date first and the formatted price second.
    state.postValue(new PremiumInfoModel(date, price));
    return Unit.INSTANCE;
  }
}
