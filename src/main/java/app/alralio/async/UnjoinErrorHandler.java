/*
 * Two-argument step whose body does nothing. h ignores its first argument and builds a new
 * instance on the given continuation, l runs that instance, and p returns Unit.INSTANCE without
 * reading any state.
 */
package app.alralio.async;

import app.functions2.p_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$unjoinAlraLio$2$2", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class UnjoinErrorHandler extends h_2 implements p_2<Object, Object, Object> {

    public UnjoinErrorHandler(Continuation<? super UnjoinErrorHandler> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> h(Object p1, Continuation<?> continuation) {
        // p1 is dropped and there is no L$0 field, so the value passed in has no effect.
        return (Continuation) new UnjoinErrorHandler((Continuation) continuation);
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((UnjoinErrorHandler) (Continuation) h(p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When p is reached through l, $result is Unit.INSTANCE, so this is the only check and it
        // passes.
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
