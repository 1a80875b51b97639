package app.di;

import cache.ConcertCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage3.CommonLocalStorage;
import tickets.TicketStore;

public final class PrimaryServiceDefinition extends Lambda implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConcertCache> {
    public static final PrimaryServiceDefinition INSTANCE = new PrimaryServiceDefinition();

    public PrimaryServiceDefinition() {
        super(2);
    }

    @Override
    public final ConcertCache invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.DefinitionParameters it) {
        // ConcertCache needs TicketStore and CommonLocalStorage to resolve, and
        // CrowdfundingRepositoryDefinition in turn resolves this cache.
        return new ConcertCache((TicketStore) single.get(Reflection.getOrCreateKotlinClass(TicketStore.class), null, null),
                (CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
