/*
 * Wraps one call to the view model's repository method fetchAndCacheConcerts as a suspend lambda
 * that takes no arguments. invoke builds a fresh instance through create and starts it with Unit.
 * invokeSuspend then returns the repository result directly, with no suspension point in between.
 */
package app.interaction;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$getConcertsList$1", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetConcertsListCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {

    // This is the captured view model; create hands the same instance to each new copy.
    public final InteractionViewModel viewModel;

    public GetConcertsListCoroutine(InteractionViewModel interactionViewModel, Continuation<? super GetConcertsListCoroutine> continuation) {
        // Arity 1 matches Function1: the continuation is the only argument that invoke receives.
        super(1, (Continuation) continuation);
        this.viewModel = interactionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetConcertsListCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // A new instance per call keeps each run's coroutine state apart from this template
        // object.
        return ((GetConcertsListCoroutine) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj holds a failed Result; invoke here passes Unit.INSTANCE, so on that path
        // it returns normally.
        ResultKt.throwOnFailure(obj);
        return this.viewModel.interactionRepository.fetchAndCacheConcerts();
    }
}
