package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.l_2;
import uo.o_2;
import v8.t2_2;
import xo.d_2;
import yo.a_2;
import zo.e_2;
import zo.h_2;

/**
 * Fetch step for one page of concerts. Each run gets its own instance from i, so the captured page
 * and view model go with that continuation.
 */
@e_2(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$getAlraLioCfConcerts$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class CfConcertsPageFetch extends h_2 implements l_2 {
    public final int $page;
    public final AlraLioViewModel this$0;

    public CfConcertsPageFetch(AlraLioViewModel this$0, int page, d_2<? super CfConcertsPageFetch> continuation) {
        super(1, (d_2) continuation);
        this.this$0 = this$0;
        this.$page = page;
    }

    @Override
    public final d_2<o_2> i(d_2<?> continuation) {
        return (d_2) new CfConcertsPageFetch(this.this$0, this.$page, (d_2) continuation);
    }

    @Override
    public Object d(Object p1) {
        return ((CfConcertsPageFetch) i((d_2) p1)).p(o_2.a);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        // The page size is fixed at 10. The last argument is always null here.
        return this.this$0.artistRepository.loadConcerts(this.$page, 10, null);
    }
}
