/*
 * Request step of InteractionViewModel.unApplaudPost, the counterpart of ApplaudPostAction. It
 * calls unfollowConcert instead of fetchConcert. It captures the view model and the post id, and
 * when run it returns the repository call's result directly, since the body has no suspension
 * point. Its success and error handlers in unApplaudPost do nothing with the outcome.
 */
package com.torvevo.show4me.interaction.client;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$unApplaudPost$1", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class UnApplaudPostAction extends SuspendLambda implements Function1<Object, Object> {
            // Held only for its public interactionRepository.
            public final InteractionViewModel viewModel;
            public final int postId;

            @Override
            public Object invoke(Object obj) {
                // Each invocation runs a fresh copy bound to the given continuation.
                Continuation continuation = (Continuation) obj;
                UnApplaudPostAction handler = new UnApplaudPostAction(viewModel, postId, continuation);
                Unit unit = Unit.INSTANCE;
                return handler.invokeSuspend(unit);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown before the request is sent.
                ResultKt.throwOnFailure(result);

                return viewModel.interactionRepository.unfollowConcert(postId);
            }

            public UnApplaudPostAction(InteractionViewModel viewModel, int postId, Continuation<? super UnApplaudPostAction> continuation) {
                super(1, (Continuation<Object>) continuation);
                this.viewModel = viewModel;
                this.postId = postId;
            }

            // Same copy as invoke, left unstarted for the caller to resume.
            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new UnApplaudPostAction(viewModel, postId, (Continuation<Object>) continuation);
            }
        }
