package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import tasks.TaskRunner;
import concert.cache.TicketConfig;
import concert.cache.ConcertCache;

public final class TicketStoreDefinition extends Lambda<ConcertCache> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConcertCache> {
    public static final TicketStoreDefinition INSTANCE = new TicketStoreDefinition();

    public TicketStoreDefinition() {
        super(2);
    }

    @Override
    public final ConcertCache invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.DefinitionParameters it) {
        // This is the deepest link in this chain: the storage ConcertCache resolves this in-memory one, which needs
        // only TaskRunner and TicketConfig.
        return new ConcertCache((TaskRunner) single.get(Reflection.getOrCreateKotlinClass(TaskRunner.class), null, null),
                (TicketConfig) single.get(Reflection.getOrCreateKotlinClass(TicketConfig.class), null, null));
    }
}
