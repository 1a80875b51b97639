/*
 * Coroutine body run as a one-argument function whose only argument is the continuation. invoke
 * builds a fresh copy through create, carrying over the view model and the author list, and runs
 * it. The body asks the view model's repository to load messages for those authors and returns
 * whatever the repository returns as the coroutine's result.
 */
package app.inbox2;

import app.inbox3.InboxAuthor;

import com.torvevo.show4me.inbox.client.list.InboxViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(
        c = "com.torvevo.show4me.inbox.client.list.InboxViewModel$getLastMessages$1",
        f = "InboxViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LastMessagesSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final InboxViewModel model;
    public final List<InboxAuthor> messages;

    public LastMessagesSuspend(InboxViewModel model, List<InboxAuthor> messages,
                               Continuation<? super LastMessagesSuspend> completion) {
        super(1, (Continuation) completion);
        this.model = model;
        this.messages = messages;
    }

    // Creating a new instance on each call lets the same lambda be started many times without runs
    // sharing state.
    @Override
    public final Continuation<Unit> create(
            Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation)
                (new LastMessagesSuspend(this.model, this.messages, (Continuation) completion));
    }

    @Override
    public Object invoke(Object o) {
        return ((LastMessagesSuspend) (Continuation) create((Continuation<?>) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        return this.model.repository.loadMessagesForAuthors(this.messages);
    }
}
