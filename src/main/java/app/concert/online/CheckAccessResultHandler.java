/*
 * Suspend lambda that receives ErrorData from the access-check request. create and invoke copy the
 * incoming value into the result field of a fresh instance, and invokeSuspend reads it back from
 * there. For non-null data it logs the developer message through the view model and emits true on
 * isLoading, the opposite of the false the submit handler pushes on every code change.
 */
package app.concert.online;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.ViewExtensionsKt;
import kotlin.jvm.functions.Function2;
import app.feed3.ErrorData;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel$checkAccess$3", f = "AccessToOnlineStreamViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckAccessResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessToOnlineStreamViewModel model;
    // Holds the ErrorData for a single run; it is set by create or invoke before invokeSuspend
    // casts it back.
    public Object result;

    public CheckAccessResultHandler(AccessToOnlineStreamViewModel model, Continuation<? super CheckAccessResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        CheckAccessResultHandler handler = new CheckAccessResultHandler(this.model, (Continuation) continuation);
        handler.result = result;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        ErrorData data = (ErrorData) result;
        CheckAccessResultHandler handler = new CheckAccessResultHandler(this.model, (Continuation) continuation);
        handler.result = data;
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);
        ErrorData data = (ErrorData) this.result;
        // With null data nothing is logged and isLoading is not touched, so it keeps the false set
        // by the submit handler.
        if(data != null) {
            AccessToOnlineStreamViewModel model = this.model;
            ViewExtensionsKt.logMessage(model, data.devMessage);
            model.isLoading.tryEmit(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
