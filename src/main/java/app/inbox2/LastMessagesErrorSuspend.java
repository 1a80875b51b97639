/*
 * Coroutine body run as a two-argument function. invoke copies the lambda through create, which
 * keeps the first argument as result, and runs invokeSuspend on the copy. A non-null result is
 * reported as error data through the inbox view model, using its error message. The view model's
 * current author list is then re-emitted on the inbox channel, whether or not there was an error.
 */
package app.inbox2;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.inbox.client.list.InboxViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.feed3.ErrorData;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(
        c = "com.torvevo.show4me.inbox.client.list.InboxViewModel$getLastMessages$3",
        f = "InboxViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LastMessagesErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InboxViewModel model;


    @Override
    public Object invoke(Object o, Object o2) {
        return ((LastMessagesErrorSuspend) (Continuation) create(o, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public LastMessagesErrorSuspend(InboxViewModel model, Continuation<? super LastMessagesErrorSuspend> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LastMessagesErrorSuspend lastMessagesErrorSuspend = new LastMessagesErrorSuspend(this.model, (Continuation) completion);
        lastMessagesErrorSuspend.result = value;
        return (Continuation<Unit>) (Continuation) lastMessagesErrorSuspend;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed value is a failed Result, before any view model state is
        // touched.
        ResultKt.throwOnFailure(o);
        if (this.result != null) {
            this.model.postError((ErrorData) this.result, this.model.errorMessage);
        }

        // offer does not suspend. If the channel cannot take the value at once, the value is not
        // delivered.
        this.model.inboxChannel.offer(this.model.currentAuthors);
        return Unit.INSTANCE;
    }

    public Object result;
}
