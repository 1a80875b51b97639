/*
 * Loads the AlraLio for the captured id through the artist repository, as a one-argument step that
 * runs on a Continuation. p returns loadAlraLio's result unchanged to whatever runs the step, and
 * i and d give each run its own copy.
 */
package app.alralio.async;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import app.functions2.l_2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

/**
 * Fetch step that AlraLioJoinAction launches right after its static unjoin call.
 */
@DebugMetadata(c = "com.torvevo.show4me.alralio.client.AlraLioViewModel$unjoinAlraLio$2$1", f = "AlraLioViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: AlraLioViewModel.kt */
public final class AlraLioUnjoinFetch extends h_2 implements l_2<Object, Object> {
    // Id that AlraLioJoinAction passes at construction; it goes unchanged into loadAlraLio.
    public final int $page;
    public final AlraLioViewModel this$0;

    public AlraLioUnjoinFetch(AlraLioViewModel this$0, int page, Continuation<? super AlraLioUnjoinFetch> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = this$0;
        this.$page = page;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        // A fresh instance per call keeps each run's continuation separate, while the view model
        // and id stay shared.
        return (Continuation) new AlraLioUnjoinFetch(this.this$0, this.$page, (Continuation) continuation);
    }

    @Override
    public Object d(Object p1) {
        return ((AlraLioUnjoinFetch) (Continuation) i((Continuation) p1)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // No error handling here. Anything loadAlraLio throws propagates out of p to its caller.
        return this.this$0.artistRepository.loadAlraLio(new Integer(this.$page));
    }
}
