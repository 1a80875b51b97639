/*
 * Runs one page request for ProConcertsViewModel as a one-argument suspend lambda. create makes a
 * fresh copy bound to the same view model with a new completion. invoke builds that copy and runs
 * its body, which asks the user service for ten concerts starting at the view model's cursor.
 */
package com.torvevo.show4me.profile.client.pro.concerts;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(
        c = "com.torvevo.show4me.profile.client.pro.concerts.ProConcertsViewModel$performConcertRequest$1",
        f = "ProConcertsViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ProConcertsViewModel$ConcertRequestCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final ProConcertsViewModel viewModel;

    public ProConcertsViewModel$ConcertRequestCoroutine(
            ProConcertsViewModel viewModel,
            Continuation completion
    ) {
        super(1, completion);
        this.viewModel = viewModel;

    }

    @Override
    public final Continuation create(Continuation completion) {
        return (Continuation) (new ProConcertsViewModel$ConcertRequestCoroutine(this.viewModel, completion));
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any request is made.
        ResultKt.throwOnFailure(result);
        // nextCursor is read when the body runs, not when the lambda is built. It is null on the
        // first request.
        return this.viewModel.concertsRepository.getConcerts(this.viewModel.userId, 10, this.viewModel.nextCursor);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ProConcertsViewModel$ConcertRequestCoroutine) this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
