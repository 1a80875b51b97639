package app.ticket;

import app.api.IdentityMapper;
import app.member.RemoteExtensionsKt;

import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel;

import app.functions2.l_2;

import uo.o_2;

import v8.t2_2;

import xo.d_2;

import yo.a_2;

import zo.e_2;
import zo.h_2;

/**
 * Suspend block that requests the ticket file for the captured id. The response passes through an
 * identity mapper, so its value is left as returned.
 */
@e_2(c = "com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel$getTicketFile$1", f = "TicketViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class TicketFileFetcher extends h_2 implements l_2 {
    public final long $ticketId;
    public final TicketViewerViewModel this$0;

    public TicketFileFetcher(TicketViewerViewModel ticketViewerViewModel, long j, d_2<? super TicketFileFetcher> continuation) {
        super(1, (d_2) continuation);
        this.this$0 = ticketViewerViewModel;
        this.$ticketId = j;
    }

    // Creates a fresh instance bound to the new continuation, carrying over the same view model
    // and ticket id.
    @Override
    public final d_2<o_2> i(d_2<?> continuation) {
        return (d_2<o_2>) (d_2) new TicketFileFetcher(this.this$0, this.$ticketId, (d_2) continuation);
    }

    @Override
    public Object d(Object obj) {
        d_2 continuation = (d_2) obj;
        TicketViewerViewModel ticketViewerViewModel = this.this$0;
        long j = this.$ticketId;
        new TicketFileFetcher(ticketViewerViewModel, j, continuation);
        o_2 unit = o_2.a;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(unit);
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(ticketViewerViewModel.ticketRepository.remoteStorage.getApi().downloadTicket(j)), IdentityMapper.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        t2_2.x(obj);
        TicketViewerViewModel ticketViewerViewModel = this.this$0;
        long j = this.$ticketId;
        // d and p end in this same request chain for the captured id. A change to one must be
        // mirrored in the other.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(ticketViewerViewModel.ticketRepository.remoteStorage.getApi().downloadTicket(j)), IdentityMapper.INSTANCE);
    }
}
