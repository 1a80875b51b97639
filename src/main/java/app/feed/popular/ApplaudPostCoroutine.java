/*
 * Suspendable one-argument function that PostActionHandler hands to the view model's
 * performComplexRequest when a post is applauded. invoke builds a fresh instance bound to the
 * continuation it is given and runs it at once. invokeSuspend rethrows a failed resumption value
 * and otherwise returns whatever the repository's fetchConcert gives for the stored post id.
 */
package app.feed.popular;

import com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.feed.popular.PopularFeedViewModel$applaudPost$1", f = "PopularFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class ApplaudPostCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int postId;
    public final PopularFeedViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // A new instance is built on each call, so each run carries the continuation passed in
        // here rather than the one given at construction.
        return new ApplaudPostCoroutine(this.viewModel, this.postId, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value this was resumed with holds a failure, it is thrown here, before the
        // repository is called.
        ResultKt.throwOnFailure(obj);
        return this.viewModel.interactionRepository.fetchConcert(this.postId);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Builds the same kind of copy as invoke but does not run it.
        return (Continuation) new ApplaudPostCoroutine(this.viewModel, this.postId, continuation);
    }

    public ApplaudPostCoroutine(PopularFeedViewModel popularFeedViewModel, int i, Continuation continuation) {
        super(1, continuation);
        this.viewModel = popularFeedViewModel;
        this.postId = i;
    }
}
