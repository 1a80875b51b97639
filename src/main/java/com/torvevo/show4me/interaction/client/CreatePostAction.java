/*
 * Request step of InteractionViewModel.createPost. It holds the function the caller passed in and,
 * when run, invokes it and returns its Response<PostData> unchanged as the step's result. The
 * class adds no request logic of its own, so what is sent depends entirely on that function.
 */
package com.torvevo.show4me.interaction.client;

import app.feed3.Response;

import app.feed4.PostData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.torvevo.show4me.interaction.client.InteractionViewModel$createPostRequest$1", f = "InteractionViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreatePostAction extends SuspendLambda implements Function1<Object, Object> {
            // Supplied by createPost's caller. It is called once per run on whatever thread runs
            // this step.
            public final Function0<Response<PostData>> action;

            @Override
            public Object invoke(Object obj) {
                // A fresh copy is bound to the continuation and run immediately, so repeated
                // invocations share only the captured action.
                Continuation continuation = (Continuation) obj;
                CreatePostAction handler = new CreatePostAction(action, continuation);
                Unit unit = Unit.INSTANCE;
                return handler.invokeSuspend(unit);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown here, before the action is called.
                ResultKt.throwOnFailure(result);

                return action.invoke();
            }

            // The unchecked cast only drops the wildcard. The function is only called for its
            // result and is never handed a value.
            public CreatePostAction(Function0<? extends Response<PostData>> action, Continuation<? super CreatePostAction> continuation) {
                super(1, (Continuation<Object>) continuation);
                this.action = (Function0<Response<PostData>>) action;
            }

            // Builds a copy without running it, for callers that start the coroutine through its
            // continuation.
            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new CreatePostAction(action, (Continuation<Object>) continuation);
            }
        }
