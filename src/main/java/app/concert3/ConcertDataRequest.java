/*
 * Runs a supplied loader as a suspend lambda, so a plain Function0 can be used where a Function1
 * over a continuation is expected. The loader given to the constructor is passed to every instance
 * that create makes. It is invoked once per run, and its Response is returned without any mapping
 * or error handling.
 */
package app.concert3;

import app.crowdfunding.Concert;
import app.feed3.Response;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel$performGetConcertDataRequest$1", f = "ConcertViewModel.kt", m = "invokeSuspend")
public final class ConcertDataRequest extends SuspendLambda implements Function1<Continuation<? super Response<? extends Concert>>, Object> {

    public final Function0<Response<Concert>> request;

    public ConcertDataRequest(Function0<? extends Response<Concert>> function0, Continuation<? super ConcertDataRequest> continuation) {
        super(1, (Continuation) continuation);
        // The cast only narrows the wildcard type. Because generics are erased, no check happens
        // at run time.
        this.request = (Function0<Response<Concert>>) (Function0) function0;
    }

    @Override 
    public final Continuation<Unit> create(Continuation<?> completion) {
        // A new instance carries the same loader, so repeated runs call the same Function0 again.
        return (Continuation) new ConcertDataRequest(this.request, (Continuation) completion);
    }

    @Override 
    public Object invoke(Continuation<? super Response<? extends Concert>> continuation) {
        return ((ConcertDataRequest) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loader runs on whichever thread runs invokeSuspend, and any exception it throws
        // propagates to the caller.
        return this.request.invoke();
    }
}
