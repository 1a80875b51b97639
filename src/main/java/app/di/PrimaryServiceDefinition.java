package app.di;

import cache.ConcertCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage3.CommonLocalStorage;
import tickets.TicketStore;

public final class PrimaryServiceDefinition extends Lambda implements Function2<ar.a_2, yq.a_2, ConcertCache> {
    public static final PrimaryServiceDefinition INSTANCE = new PrimaryServiceDefinition();

    public PrimaryServiceDefinition() {
        super(2);
    }

    @Override
    public final ConcertCache invoke(ar.a_2 single, yq.a_2 it) {
        // ConcertCache needs TicketStore and CommonLocalStorage to resolve, and
        // CrowdfundingRepositoryDefinition in turn resolves this cache.
        return new ConcertCache((TicketStore) single.b(Reflection.getOrCreateKotlinClass(TicketStore.class), null, null),
                (CommonLocalStorage) single.b(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
