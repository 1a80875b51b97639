/*
 * Suspend lambda run with a Unit value after the access check. It tells the repository to record
 * an online stream for the view model's concert, then emits Unit on the view model's failureEvents
 * flow. invoke ignores the passed value, runs a fresh instance and always returns Unit.
 */
package app.concert.online;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel$checkAccess$2", f = "AccessToOnlineStreamViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckAccessRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessToOnlineStreamViewModel model;

    public CheckAccessRefresher(AccessToOnlineStreamViewModel model, Continuation<? super CheckAccessRefresher> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckAccessRefresher(this.model, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Unit unitValue = (Unit) value;
        CheckAccessRefresher refresher = new CheckAccessRefresher(this.model, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AccessToOnlineStreamViewModel model = this.model;
        // The record call comes first, so observers of failureEvents see the event only after
        // recordOnlineStream has returned.
        model.repository.recordOnlineStream(model.concertId);
        MutableSharedFlow<Unit> events = this.model.failureEvents;
        Unit unit = Unit.INSTANCE;
        // tryEmit never suspends. It returns false without emitting when the flow has no room, and
        // that depends on how failureEvents was configured.
        events.tryEmit(unit);
        return unit;
    }
}
