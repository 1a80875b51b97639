/*
 * Handles a successful PostModel in the getPostById flow. create stores the model in result, and
 * invokeSuspend converts it through the view model's postMapper. It then stores the converted post
 * as currentPost and publishes it on openedPost. Nothing in invokeSuspend suspends, and the lambda
 * returns Unit.
 */
package app.interaction;

import app.feed4.PostModel;

import app.model.PostContent;

import com.torvevo.show4me.interaction.client.InteractionViewModel;

import kotlin.jvm.functions.Function2;

import coroutines.CoroutinesKtKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$getPostById$2", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetPostByIdSuccessCoroutine extends SuspendLambda implements Function2<PostModel, Continuation<? super Unit>, Object> {
    // This is the PostModel passed to create, kept here because invokeSuspend receives only the
    // Unit start value.
    public Object result;
    public final InteractionViewModel viewModel;

    public GetPostByIdSuccessCoroutine(InteractionViewModel interactionViewModel, Continuation<? super GetPostByIdSuccessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = interactionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetPostByIdSuccessCoroutine getPostByIdSuccessCoroutine = new GetPostByIdSuccessCoroutine(this.viewModel, (Continuation) continuation);
        // The model must be stored on the new instance that invoke runs, not on this template.
        getPostByIdSuccessCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) getPostByIdSuccessCoroutine;
    }

    @Override
    public final Object invoke(PostModel postModel, Continuation<? super Unit> continuation) {
        return ((GetPostByIdSuccessCoroutine) (Continuation) create(postModel, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast assumes create was given a PostModel; any other type fails here with a
        // ClassCastException.
        PostModel postModel = (PostModel) this.result;
        InteractionViewModel interactionViewModel = this.viewModel;
        // currentPost is assigned before the live data is updated, so anything reacting to the
        // update already sees the new post there. This runs on the IO dispatcher: the post is posted.
        PostContent.PostModel post = interactionViewModel.currentPost = interactionViewModel.postMapper.toPostItem(postModel);
        interactionViewModel.openedPost.postValue(post);
        return Unit.INSTANCE;
    }
}
