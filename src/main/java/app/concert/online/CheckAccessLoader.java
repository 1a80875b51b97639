/*
 * Suspend lambda that performs the access-code request. It asks the view model's repository for
 * fetchCount with the view model's concert id and the code parsed as an int, and returns that
 * call's result. create and invoke each build a fresh instance carrying the same view model and
 * code, so every run starts from new coroutine state.
 */
package app.concert.online;

import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel$checkAccess$1", f = "AccessToOnlineStreamViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckAccessLoader extends SuspendLambda implements Function1<Object, Object> {
    public final String code;
    public final AccessToOnlineStreamViewModel model;

    public CheckAccessLoader(AccessToOnlineStreamViewModel model, String code, Continuation<? super CheckAccessLoader> continuation) {
        super(1, (Continuation) continuation);
        this.model = model;
        this.code = code;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckAccessLoader(this.model, this.code, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        Continuation completion = (Continuation) continuation;
        return new CheckAccessLoader(this.model, this.code, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any request is made.
        ResultKt.throwOnFailure(result);
        AccessToOnlineStreamViewModel model = this.model;
        // parseInt throws NumberFormatException for a code that is not a decimal integer, such as
        // "12a4". A code such as "0042" parses to 42, so leading zeros are lost before the
        // repository sees the value.
        return model.repository.fetchCount(model.concertId, Integer.parseInt(this.code));
    }
}
