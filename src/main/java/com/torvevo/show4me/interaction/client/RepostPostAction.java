/*
 * Request step of InteractionViewModel.repostPost, passed to performComplexRequest ahead of
 * RepostPostCall and RepostPostErrorHandler. It holds the view model and the post id, and on each
 * run it makes one repository call with null as the first argument and the post id as the second.
 * The body has no suspension point, so that call's result is returned directly.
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
 * Request step for repostPost. It sends the repository's repost of postId (fetchPostsByUser, which
 * reloads the posts after it). RepostPostCall only treats success as a signal and ignores the
 * value this returns.
 */
@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$repostPost$1", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class RepostPostAction extends SuspendLambda implements Function1<Object, Object> {
            // Used only to reach the view model's public interactionRepository.
            public final InteractionViewModel viewModel;
            // The post being reposted. It is copied into each fresh instance made by invoke and
            // create.
            public final int postId;

            @Override
            public Object invoke(Object obj) {
                // A new instance bound to the given continuation runs at once, so repeated reposts
                // share only the two captured values.
                Continuation continuation = (Continuation) obj;
                RepostPostAction handler = new RepostPostAction(viewModel, postId, continuation);
                Unit unit = Unit.INSTANCE;
                return handler.invokeSuspend(unit);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resume result before the repository is called.
                ResultKt.throwOnFailure(result);

                return viewModel.interactionRepository.fetchPostsByUser(null, postId);
            }

            public RepostPostAction(InteractionViewModel viewModel, int postId, Continuation<? super RepostPostAction> continuation) {
                super(1, (Continuation<Object>) continuation);
                this.viewModel = viewModel;
                this.postId = postId;
            }

            // Returns an unstarted copy that runs the same call when resumed.
            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RepostPostAction(viewModel, postId, (Continuation<Object>) continuation);
            }
        }
