/*
 * Runs the view model repository's setPostApplauded with a captured post id and false, packaged as
 * a suspend lambda that takes no further arguments. invoke clones the lambda through create,
 * carrying the id along, and runs invokeSuspend with Unit. That call returns the repository result
 * without suspending.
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

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$getPostById$1", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPostByIdCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final InteractionViewModel viewModel;
    // The id is fixed at construction and passed unchanged as the first argument to
    // setPostApplauded.
    public final int $postId;

    public GetPostByIdCoroutine(InteractionViewModel interactionViewModel, int postId, Continuation<? super GetPostByIdCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = interactionViewModel;
        this.$postId = postId;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The id must be copied into the new instance, because invokeSuspend reads it from the
        // instance it runs on.
        return (Continuation<Unit>) (Continuation) new GetPostByIdCoroutine(this.viewModel, this.$postId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((GetPostByIdCoroutine) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The second argument is always false here, whatever the id; the repository's return value
        // becomes the lambda's result.
        return this.viewModel.interactionRepository.setPostApplauded(this.$postId, false);
    }
}
