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
 * Fetch step that AlraLioJoinAction launches right after its static unjoin call.
 */
@e_2(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$unjoinAlraLio$2$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class AlraLioUnjoinFetch extends h_2 implements l_2 {
    public final int $page;
    public final AlraLioViewModel this$0;

    public AlraLioUnjoinFetch(AlraLioViewModel this$0, int page, d_2<? super AlraLioUnjoinFetch> continuation) {
        super(1, (d_2) continuation);
        this.this$0 = this$0;
        this.$page = page;
    }

    @Override
    public final d_2<o_2> i(d_2<?> continuation) {
        return (d_2) new AlraLioUnjoinFetch(this.this$0, this.$page, (d_2) continuation);
    }

    @Override
    public Object d(Object p1) {
        return ((AlraLioUnjoinFetch) i((d_2) p1)).p(o_2.a);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = a_2.COROUTINE_SUSPENDED;
        t2_2.x($result);
        // Despite the name, this only reloads the artist club. $page is boxed into an Integer for
        // the call, so this class never passes null.
        return this.this$0.artistRepository.loadAlraLio(new Integer(this.$page));
    }
}
