package app.inbox4;

import app.inbox3.InboxAuthor;
import app.inbox3.InboxRepository;

import java.util.Map;

import qp.n_2;

import rp.g_2;

import rq.e_2;

import state.CountState;

import t8.u3_2;

/**
 * Provides a count flow that is the total of the per-author counters held by the inbox repository.
 */
public final class InboxDataProvider implements CountState, e_2 {
    public final uo.e_2 providerLazy;

    public InboxDataProvider() {
        ar.a_2 rootScope = getKoin().b;
        // The repository is resolved from the Koin root scope through InboxServiceLazy.
        providerLazy = u3_2.h(new InboxServiceLazy(rootScope, null, null));
    }

    @Override
    public rp.e_2<Integer> getCountFlow() {
        n_2<Map<InboxAuthor, Integer>> countsFlow = ((InboxRepository) providerLazy.getValue()).remoteStorage.countsFlow;
        // Each map emitted by countsFlow becomes one total.
        return xb.e_2.u(new g_2(countsFlow), new InboxCounterFlow(null));
    }

    @Override
    public rq.a_2 getKoin() {
        return e_2.a_2.a();
    }
}
