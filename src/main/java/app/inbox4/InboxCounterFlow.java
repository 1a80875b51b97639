package app.inbox4;

import app.functions2.p_2;

import java.util.Iterator;
import java.util.Map;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import zo.e_2;
import zo.h_2;

/**
 * Turns one snapshot of per-author counts into their sum; a new instance is made for each value,
 * so the value field is never shared between emissions.
 */
@e_2(c = "com.torvevo.show4me.inbox.sdk.provider.InboxDataProvider$getInboxCounterFlow$1", f = "InboxDataProvider.kt", l = {}, m = "invokeSuspend")
public final class InboxCounterFlow extends h_2 implements p_2 {
    public Object value;

    public InboxCounterFlow(d_2<? super InboxCounterFlow> continuation) {
        super(2, (d_2) continuation);
    }

    @Override
    public final d_2<o_2> h(Object value, d_2<?> continuation) {
        InboxCounterFlow inboxCounterFlow = new InboxCounterFlow((d_2) continuation);
        inboxCounterFlow.value = value;
        return (d_2<o_2>) (d_2) inboxCounterFlow;
    }

    @Override
    public Object l(Object map, Object continuation) {
        InboxCounterFlow inboxCounterFlow = new InboxCounterFlow((d_2) continuation);
        inboxCounterFlow.value = (Map) map;
        return inboxCounterFlow.p(o_2.a);
    }

    @Override
    public final Object p(Object obj) {
        yo.a_2 coroutineSingletons = yo.a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        // Total of the counters of all authors
        Iterator<?> it = ((Map<?, ?>) value).values().iterator();
        // The sum is an int: an empty map gives 0, {a=2, b=3} gives 5, and totals above
        // Integer.MAX_VALUE wrap around to negative.
        int i = 0;
        while (it.hasNext()) {
            i += ((Number) it.next()).intValue();
        }
        return Integer.valueOf(i);
    }
}
