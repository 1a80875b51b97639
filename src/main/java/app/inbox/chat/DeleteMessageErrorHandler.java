/*
 * A suspend block that receives an ErrorData from a failed delete and posts it to the view model
 * together with the view model's errorMessage. Both entry points copy the incoming error into a
 * new instance's error field before the body runs, and the body reads it only from that field.
 * When the error is null, nothing is posted and the block just returns Unit.
 */
package app.inbox.chat;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.inbox.client.chat.InboxChatViewModel;

import app.feed3.ErrorData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.torvevo.show4me.inbox.client.chat.InboxChatViewModel$deleteMessage$3", f = "InboxChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteMessageErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The error for this run; set by invoke or create before the body runs.
    public Object error;
    public final InboxChatViewModel viewModel;

    public DeleteMessageErrorHandler(InboxChatViewModel inboxChatViewModel, Continuation completion) {
        super(2, (Continuation<Object>) completion);
        this.viewModel = inboxChatViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Continuation<? super Unit> continuation = (Continuation<? super Unit>) ((Continuation) obj2);
        DeleteMessageErrorHandler deleteMessageErrorHandler = new DeleteMessageErrorHandler(this.viewModel, continuation);
        // invoke casts to ErrorData at once, whereas create stores the raw object and leaves the
        // cast to invokeSuspend.
        deleteMessageErrorHandler.error = (ErrorData) obj;
        Unit unit = Unit.INSTANCE;
        deleteMessageErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation completion) {
        DeleteMessageErrorHandler deleteMessageErrorHandler = new DeleteMessageErrorHandler(this.viewModel, (Continuation<? super Unit>) ((Continuation) completion));
        deleteMessageErrorHandler.error = obj;
        return (Continuation<Unit>) ((Continuation) deleteMessageErrorHandler);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ErrorData errorData = (ErrorData) this.error;
        if (errorData != null) {
            // Delete failures post to the same errorMessage holder as send failures.
            this.viewModel.postError(errorData, this.viewModel.errorMessage);
        }
        return Unit.INSTANCE;
    }
}
