/*
 * Wraps one chat-page request as a one-argument suspend lambda whose body calls the repository's
 * loadMessages with the view model's author filter, the cursor it was built with and the view
 * model's current previousCursor. Its result goes back to whoever runs the lambda;
 * InboxChatViewModel.loadMessages is the one that builds it here.
 */
package com.torvevo.show4me.inbox.client.chat;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$getMessages$1",
        f = "InboxChatViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FetchMessagesCoroutine extends SuspendLambda implements Function1<Object, Object> {
    private final InboxChatViewModel viewModel;
    private final Integer integer;

    // Each call makes a fresh instance bound to the given continuation and runs its body at once
    // with Unit, so this instance can be invoked more than once without sharing run state.
    @Override
    public Object invoke(Object value) {
        final Continuation<?> continuation = (Continuation<?>) value;
        return new FetchMessagesCoroutine(viewModel, integer, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // previousCursor is read only when the body runs, not when the lambda is built, so it
        // picks up whatever the last handled page stored there.
        return viewModel.repository.loadMessages(viewModel.messageFilter, integer, viewModel.previousCursor);
    }

    public FetchMessagesCoroutine(final InboxChatViewModel viewModel, final Integer integer, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
        this.integer = integer;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) (new FetchMessagesCoroutine(viewModel, integer, completion));
    }
}
