package app.di;

import cache.ConcertCache;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.api.CrowdfundingRemoteStorage;
import app.discovery.repositories.RepositoryBundle;

public final class CrowdfundingRepositoryDefinition extends Lambda implements Function2<ar.a_2, yq.a_2, CrowdfundingRepository> {
    public static final CrowdfundingRepositoryDefinition INSTANCE = new CrowdfundingRepositoryDefinition();

    public CrowdfundingRepositoryDefinition() {
        super(2);
    }

    @Override
    public final CrowdfundingRepository invoke(ar.a_2 single, yq.a_2 it) {
        // The chain below needs every link resolvable: ConcertCache needs TicketStore, which needs
        // TaskRunner and TicketConfig. Every crowdfunding view model here depends on this
        // repository.
        return new CrowdfundingRepository((CrowdfundingRemoteStorage) single.b(Reflection.getOrCreateKotlinClass(CrowdfundingRemoteStorage.class), null, null),
                (ConcertCache) single.b(Reflection.getOrCreateKotlinClass(ConcertCache.class), null, null),
                (RepositoryBundle) single.b(Reflection.getOrCreateKotlinClass(RepositoryBundle.class), null, null));
    }
}
