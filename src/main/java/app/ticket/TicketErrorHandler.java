package app.ticket;

import app.feed3.ErrorData;

import com.torvevo.show4me.common.client.BaseViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel;

import app.functions2.p_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import yo.a_2;

import zo.e_2;
import zo.h_2;

/**
 * Suspend block that receives an ErrorData from the download and forwards it to the view model's
 * error stream.
 */
@e_2(c = "com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel$getTicketFile$3", f = "TicketViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final  class TicketErrorHandler extends h_2 implements p_2 {
    public final TicketViewerViewModel viewModel;
    public Object result;

    public TicketErrorHandler(TicketViewerViewModel ticketViewerViewModel, d_2<? super TicketErrorHandler> continuation) {
        super(2, (d_2) continuation);
        viewModel = ticketViewerViewModel;
    }

    @Override
    public final d_2<o_2> h(
            Object obj, d_2<?> continuation) {
        TicketErrorHandler handler = new TicketErrorHandler(viewModel, (d_2) continuation);
        handler.result = obj;
        return (d_2) handler;
    }

    // l stores the value on a fresh handler but posts directly instead of calling p, so this path
    // and p must stay in step.
    @Override
    public Object l(Object obj, Object obj2) {
        ErrorData errorData = (ErrorData) obj;
        d_2 continuation = (d_2) obj2;
        TicketViewerViewModel ticketViewerViewModel = this.viewModel;
        TicketErrorHandler handler = new TicketErrorHandler(ticketViewerViewModel, continuation);
        handler.result = errorData;
        o_2 unit = o_2.a;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(unit);
        BaseViewModel.postError$default(ticketViewerViewModel, (ErrorData) handler.result, null, 2, null);
        return unit;
    }

    // Posts whatever h stored in result, so result must be set before p runs.
    @Override
    public final Object p(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        ErrorData errorData = (ErrorData) this.result;
        BaseViewModel.postError$default(this.viewModel, errorData, null, 2, null);
        return o_2.a;
    }
}
