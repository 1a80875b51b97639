/*
 * Asks the view model's ticket repository API to generate the ticket for one ticket id and returns
 * the outcome of that call. The view model and the id are captured at construction. i makes a copy
 * bound to a new continuation. d and p both build, execute and map the same generateTicket call at
 * once, without suspending. Each invocation starts a new call chain, so repeated calls repeat the
 * request.
 */
package app.ticket;

import app.api.IdentityMapper;
import app.member.RemoteExtensionsKt;

import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel;

import app.functions2.l_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import zo.h_2;

@DebugMetadata(c = "com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel$getTicketFile$1", f = "TicketViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class TicketFileFetcher extends h_2 implements l_2<Object, Object> {
    // Ticket id handed unchanged to generateTicket; it is captured once and copied into every new
    // instance.
    public final long $ticketId;
    public final TicketViewerViewModel this$0;

    public TicketFileFetcher(TicketViewerViewModel ticketViewerViewModel, long j, Continuation<? super TicketFileFetcher> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = ticketViewerViewModel;
        this.$ticketId = j;
    }

    @Override
    public final Continuation<Unit> i(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TicketFileFetcher(this.this$0, this.$ticketId, (Continuation) continuation);
    }

    @Override
    public Object d(Object obj) {
        Continuation continuation = (Continuation) obj;
        TicketViewerViewModel ticketViewerViewModel = this.this$0;
        long j = this.$ticketId;
        new TicketFileFetcher(ticketViewerViewModel, j, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        // The API call is built, run by execute2, and its result passed through map with
        // IdentityMapper, in that order. The outcome is returned, not stored.
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(ticketViewerViewModel.ticketRepository.remoteStorage.getApi().generateTicket(j)), IdentityMapper.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj is a failure result, so no request is made after an earlier failure.
        ResultKt.throwOnFailure(obj);
        TicketViewerViewModel ticketViewerViewModel = this.this$0;
        long j = this.$ticketId;
        return RemoteExtensionsKt.map(RemoteExtensionsKt.execute2(ticketViewerViewModel.ticketRepository.remoteStorage.getApi().generateTicket(j)), IdentityMapper.INSTANCE);
    }
}
