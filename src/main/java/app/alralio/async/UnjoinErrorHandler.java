package app.alralio.async;

import app.functions2.p_2;
import uo.o_2;
import v8.t2_2;
import xo.d_2;
import yo.a_2;
import zo.e_2;
import zo.h_2;

@e_2(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$unjoinAlraLio$2$2", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class UnjoinErrorHandler extends h_2 implements p_2 {

    public UnjoinErrorHandler(d_2<? super UnjoinErrorHandler> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    public final d_2<o_2> h(Object p1, d_2<?> continuation) {
        // p1 is dropped here, so whatever reaches this handler is ignored.
        return (d_2) new UnjoinErrorHandler((d_2) continuation);
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((UnjoinErrorHandler) h(p1, (d_2) p2)).p(o_2.a);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        return o_2.a;
    }
}
