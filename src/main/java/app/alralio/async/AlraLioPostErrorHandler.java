package app.alralio.async;

import app.feed3.ErrorData;
import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.common.client.BaseViewModel;
import app.functions2.p_2;
import uo.o_2;
import v8.t2_2;
import xo.d_2;
import yo.a_2;
import zo.e_2;
import zo.h_2;

@e_2(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$getAlraLioPost$3", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class AlraLioPostErrorHandler extends h_2 implements p_2 {
    public Object L$0;
    public final AlraLioViewModel this$0;

    public AlraLioPostErrorHandler(AlraLioViewModel this$0, d_2<? super AlraLioPostErrorHandler> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = this$0;
    }

    @Override
    public final d_2<o_2> h(Object p1, d_2<?> continuation) {
        AlraLioPostErrorHandler $this$create = new AlraLioPostErrorHandler(this.this$0, (d_2) continuation);
        $this$create.L$0 = p1;
        return (d_2) $this$create;
    }

    @Override
    public Object l(Object p1, Object p2) {
        return ((AlraLioPostErrorHandler) h(p1, (d_2) p2)).p(o_2.a);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        ErrorData errorData = (ErrorData) this.L$0;
        // A null ErrorData is skipped, so nothing is posted. Otherwise mask 2 leaves the null
        // second argument of postError to its default.
        if (errorData != null) {
            BaseViewModel.postError$default(this.this$0, errorData, null, 2, null);
        }
        return o_2.a;
    }
}
