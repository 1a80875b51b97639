package app.alralio.async;

import app.feed3.ErrorData;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.p_2;
import uo.o_2;
import v8.t2_2;
import xo.d_2;
import yo.a_2;
import zo.e_2;
import zo.h_2;

@e_2(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$unjoinAlraLio$2$3", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class UnjoinResultHandler extends h_2 implements p_2 {
    public Object L$0;
    public final AlraLioViewModel this$0;

    public UnjoinResultHandler(AlraLioViewModel this$0, d_2<? super UnjoinResultHandler> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final d_2<o_2> h(Object p1, d_2<?> continuation) {
        UnjoinResultHandler $this$create = new UnjoinResultHandler(this.this$0, (d_2) continuation);
        $this$create.L$0 = p1;
        return (d_2) $this$create;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((UnjoinResultHandler) h(p1, (d_2) p2)).p(o_2.a);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        // Despite the class name, this forwards the received value to errorLiveData. L$0 must be
        // an ErrorData or null, or the cast throws. Unlike AlraLioPostErrorHandler, a null is
        // passed on as is.
        this.this$0.errorLiveData.i((ErrorData) this.L$0);
        return o_2.a;
    }
}
