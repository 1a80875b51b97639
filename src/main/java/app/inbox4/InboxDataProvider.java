/*
 * Supplies a count flow: it resolves the inbox repository from Koin on first use and sums the
 * counts per author that the repository's remote storage broadcasts.
 */
package app.inbox4;

import app.inbox3.InboxAuthor;
import app.inbox3.InboxRepository;

import java.util.Map;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

import state.CountState;

import kotlin.LazyKt;

public final class InboxDataProvider implements CountState, KoinComponent {
    public final kotlin.Lazy providerLazy;

    public InboxDataProvider() {
        org.koin.core.scope.Scope rootScope = getKoin().getRootScope();
        // Lazy, so the repository is looked up when getCountFlow is first called rather than
        // during construction.
        providerLazy = LazyKt.lazy(new InboxServiceLazy(rootScope, null, null));
    }

    @Override
    public kotlinx.coroutines.flow.Flow<Integer> getCountFlow() {
        ConflatedBroadcastChannel<Map<InboxAuthor, Integer>> countsFlow = ((InboxRepository) providerLazy.getValue()).remoteStorage.countsFlow;
        // Each call builds a new flow over the same conflated channel.
        return FlowKt.map(FlowKt.asFlow(countsFlow), new InboxCounterFlow(null));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
