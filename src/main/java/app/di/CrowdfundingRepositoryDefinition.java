package app.di;

import app.concert.storage.ConcertCache;
import app.crowdfunding.CrowdfundingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.api.CrowdfundingRemoteStorage;
import app.discovery.repositories.RepositoryBundle;

public final class CrowdfundingRepositoryDefinition extends Lambda<CrowdfundingRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CrowdfundingRepository> {
    public static final CrowdfundingRepositoryDefinition INSTANCE = new CrowdfundingRepositoryDefinition();

    public CrowdfundingRepositoryDefinition() {
        super(2);
    }

    @Override
    public final CrowdfundingRepository invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.DefinitionParameters it) {
        // The chain below needs every link resolvable: ConcertCache needs the in-memory concert cache, which needs
        // TaskRunner and TicketConfig. Every crowdfunding view model here depends on this
        // repository.
        return new CrowdfundingRepository((CrowdfundingRemoteStorage) single.get(Reflection.getOrCreateKotlinClass(CrowdfundingRemoteStorage.class), null, null),
                (ConcertCache) single.get(Reflection.getOrCreateKotlinClass(ConcertCache.class), null, null),
                (RepositoryBundle) single.get(Reflection.getOrCreateKotlinClass(RepositoryBundle.class), null, null));
    }
}
