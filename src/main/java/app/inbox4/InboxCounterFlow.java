/*
 * Mapping step for the inbox counter flow: it takes a map of counts per author and returns their
 * sum as an Integer. Each entry point builds a fresh instance holding the map in value and then
 * runs the body, which never suspends.
 */
package app.inbox4;

import app.functions2.p_2;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.inbox.sdk.provider.InboxDataProvider$getInboxCounterFlow$1", f = "InboxDataProvider.kt", l = {}, m = "invokeSuspend")
public final class InboxCounterFlow extends h_2 implements p_2<Object, Object, Object> {
    // Must hold a Map whose values are Numbers by the time the body runs.
    public Object value;

    public InboxCounterFlow(Continuation<? super InboxCounterFlow> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> h(Object value, Continuation<?> continuation) {
        InboxCounterFlow inboxCounterFlow = new InboxCounterFlow((Continuation) continuation);
        inboxCounterFlow.value = value;
        return (Continuation<Unit>) (Continuation) inboxCounterFlow;
    }

    @Override
    public Object l(Object map, Object continuation) {
        InboxCounterFlow inboxCounterFlow = new InboxCounterFlow((Continuation) continuation);
        inboxCounterFlow.value = (Map) map;
        return inboxCounterFlow.p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Total of the counters of all authors
        Iterator<?> it = ((Map<?, ?>) value).values().iterator();
        // For example, counts {a=2, b=0, c=5} give 7, and an empty map gives 0. The sum is an int,
        // so totals above Integer.MAX_VALUE wrap around.
        int i = 0;
        while (it.hasNext()) {
            i += ((Number) it.next()).intValue();
        }
        return Integer.valueOf(i);
    }
}
