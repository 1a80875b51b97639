/*
 * A suspend block, run after a message is sent, that calls setNullValue(false) on the view model's
 * navigationEvents. invoke ignores its first argument, builds a fresh instance bound to the given
 * continuation and runs the body immediately. create builds the same kind of instance for the
 * coroutine runtime to start.
 */
package app.inbox.chat;

import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$createMessage$2", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateMessageCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InboxChatViewModel viewModel;

    public CreateMessageCompletion(InboxChatViewModel inboxChatViewModel, Continuation completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = inboxChatViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>) ((Continuation) obj2);
        Object obj3 = Unit.INSTANCE;
        CreateMessageCompletion createMessageCompletion = new CreateMessageCompletion(this.viewModel, continuation);
        // The body never suspends, so it finishes inside this call and Unit is returned directly.
        createMessageCompletion.invokeSuspend(obj3);
        return obj3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation completion) {
        return (Continuation<Unit>) ((Continuation) new CreateMessageCompletion(this.viewModel, (Continuation<? super Unit>) ((Continuation) completion)));
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result carries an exception, so a failed resume
        // never reaches the navigationEvents update.
        ResultKt.throwOnFailure(obj);
        this.viewModel.navigationEvents.setNullValue(false);
        return Unit.INSTANCE;
    }
}
