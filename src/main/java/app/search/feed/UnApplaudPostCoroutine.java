/*
 * Wraps one repository call as a single-argument suspend lambda, which PostActionHandler hands to
 * performComplexRequest when applause is removed from a post. It stores the view model and post
 * id. create rebuilds an instance with the same pair for a new continuation. Both invoke and
 * invokeSuspend return the result of interactionRepository.unfollowConcert for that id, without
 * suspending on their own.
 */
package app.search.feed;

import com.torvevo.show4me.interaction.client.feed.search.SearchFeedViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.feed.search.SearchFeedViewModel$unApplaudPost$1", f = "SearchFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnApplaudPostCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final SearchFeedViewModel model;
    // Receives the resolved id chosen by the handler: repostData.id if present, else post.id.
    public final int postId;

    public UnApplaudPostCoroutine(SearchFeedViewModel model, int postId, Continuation<? super UnApplaudPostCoroutine> continuation) {
        // Arity 1 because the only argument the lambda takes is its continuation.
        super(1, (Continuation) continuation);
        this.model = model;
        this.postId = postId;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each run gets its own instance and continuation; only the view model and id carry over.
        return (Continuation<Unit>) (Continuation) new UnApplaudPostCoroutine(this.model, this.postId, (Continuation) continuation);
    }

    // The body never suspends, so invoking runs it directly.
    @Override
    public Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        SearchFeedViewModel searchFeedViewModel = this.model;
        int id = this.postId;
        new UnApplaudPostCoroutine(searchFeedViewModel, id, continuation);
        Unit function1 = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(function1);
        return searchFeedViewModel.interactionRepository.unfollowConcert(id);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result in obj is rethrown here, so the repository call happens only after a
        // successful resume value.
        ResultKt.throwOnFailure(obj);
        return this.model.interactionRepository.unfollowConcert(this.postId);
    }
}
