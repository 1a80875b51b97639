/*
 * Coroutine body run as a two-argument function whose first argument is a map of author states,
 * which create stores in mapResult. When run, it merges that map into the view model's stored
 * author states through the view model's mapper and stores the merged map back. It then emits the
 * merged map on the states channel and re-emits the current author list on the inbox channel.
 */
package app.inbox2;

import com.torvevo.show4me.inbox.client.list.InboxViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(
        c = "com.torvevo.show4me.inbox.client.list.InboxViewModel$getLastMessages$2",
        f = "InboxViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LastMessagesMapSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InboxViewModel model;

    @Override
    public Object invoke(Object o, Object o2) {
        return ((LastMessagesMapSuspend) (Continuation) create(o, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public LastMessagesMapSuspend(InboxViewModel model,
                                  Continuation<? super LastMessagesMapSuspend> completion) {
        super(2, (Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> completion) {
        LastMessagesMapSuspend lastMessagesMapSuspend = new LastMessagesMapSuspend(this.model, (Continuation) completion);
        lastMessagesMapSuspend.mapResult = value;
        return (Continuation<Unit>) (Continuation) lastMessagesMapSuspend;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);

        final Map mapResult = (Map) this.mapResult;
        // The merged map is stored before either emission, so anything that reads authorStates in
        // response to the channels sees the new values. A non-Map argument fails at the cast above
        // with ClassCastException.
        this.model.authorStates = this.model.mapper.merge(this.model.authorStates, mapResult);
        this.model.statesChannel.offer((Map) this.model.authorStates);
        this.model.inboxChannel.offer(this.model.currentAuthors);
        return Unit.INSTANCE;
    }

    public Object mapResult;
}
