/*
 * Request step of InteractionViewModel.deletePost, run by performComplexRequest ahead of
 * DeletePostSuccessHandler and DeletePostErrorHandler. It carries the view model, the post id and
 * the list index into a single repository call. Its body has no suspension point, so that call's
 * result is the step's result.
 */
package com.torvevo.show4me.interaction.client;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Request step for deletePost. It sends fetchUserPost with postId and index, and the returned
 * PostData becomes the list shown after the delete.
 */
@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$deletePost$1", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeletePostAction extends SuspendLambda implements Function1<Object, Object> {
            // Used only for its public interactionRepository.
            public final InteractionViewModel viewModel;
            // A boxed Integer, so a null id from deletePost's caller is passed to fetchUserPost
            // unchanged; this class does not check it.
            public final Integer postId;
            // Passed alongside postId exactly as deletePost received it.
            public final int index;

            @Override
            public Object invoke(Object obj) {
                // Each run uses a new instance carrying the same three values, bound to the given
                // continuation.
                Continuation continuation = (Continuation) obj;
                DeletePostAction handler = new DeletePostAction(viewModel, postId, index, continuation);
                Unit unit = Unit.INSTANCE;
                return handler.invokeSuspend(unit);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown before the repository is called.
                ResultKt.throwOnFailure(result);

                return viewModel.interactionRepository.fetchUserPost(postId, index);
            }

            public DeletePostAction(InteractionViewModel viewModel, Integer postId, int index, Continuation<? super DeletePostAction> continuation) {
                super(1, (Continuation<Object>) continuation);
                this.viewModel = viewModel;
                this.postId = postId;
                this.index = index;
            }

            // Same copy as invoke, returned unstarted so the caller can resume it.
            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DeletePostAction(viewModel, postId, index, (Continuation<Object>) continuation);
            }
        }
