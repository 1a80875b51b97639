/*
 * Forwards an ErrorData raised while getting a ticket file to the view model's postError, together
 * with the view model's errorMessage. h returns a new handler with the incoming value stored in
 * result. l builds the same kind of copy and then posts its error right away. p posts whatever
 * error result holds. Nothing here suspends, so every path finishes at once and returns Unit.
 */
package app.ticket;

import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel;

import app.functions2.p_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel$getTicketFile$3", f = "TicketViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final  class TicketErrorHandler extends h_2 implements p_2<Object, Object, Object> {
    public final TicketViewerViewModel viewModel;
    // The ErrorData to report. It is set on a fresh copy by h or l and read back as ErrorData, so
    // any other value stored here fails the cast.
    public Object result;

    public TicketErrorHandler(TicketViewerViewModel ticketViewerViewModel, Continuation<? super TicketErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        viewModel = ticketViewerViewModel;
    }

    @Override
    public final Continuation<Unit> h(
            Object obj, Continuation<?> continuation) {
        // Each call gets its own instance, so the view model is shared while every error keeps its
        // own result slot.
        TicketErrorHandler handler = new TicketErrorHandler(viewModel, (Continuation) continuation);
        handler.result = obj;
        return (Continuation) handler;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        Continuation continuation = (Continuation) obj2;
        TicketViewerViewModel ticketViewerViewModel = this.viewModel;
        TicketErrorHandler handler = new TicketErrorHandler(ticketViewerViewModel, continuation);
        handler.result = errorData;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The argument is the Unit placeholder, not an earlier result, so this check never throws
        // here.
        ResultKt.throwOnFailure(unit);
        ticketViewerViewModel.postError((ErrorData) handler.result, ticketViewerViewModel.errorMessage);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj is a failure result, so an earlier failure stops the error from being
        // posted.
        ResultKt.throwOnFailure(obj);
        ErrorData errorData = (ErrorData) this.result;
        this.viewModel.postError(errorData, this.viewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
