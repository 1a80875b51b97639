package app.alralio.async;

import app.feed3.ErrorData;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.p_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$unjoinAlraLio$2$3", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class UnjoinResultHandler extends h_2 implements p_2<Object, Object, Object> {
    public Object L$0;
    public final AlraLioViewModel this$0;

    public UnjoinResultHandler(AlraLioViewModel this$0, Continuation<? super UnjoinResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> h(Object p1, Continuation<?> continuation) {
        UnjoinResultHandler $this$create = new UnjoinResultHandler(this.this$0, (Continuation) continuation);
        $this$create.L$0 = p1;
        return (Continuation) $this$create;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((UnjoinResultHandler) (Continuation) h(p1, (Continuation) p2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Despite the class name, this forwards the received value to errorLiveData. L$0 must be
        // an ErrorData or null, or the cast throws. Unlike AlraLioPostErrorHandler, a null is
        // passed on as is.
        this.this$0.errorLiveData.postValue((ErrorData) this.L$0);
        return Unit.INSTANCE;
    }
}
