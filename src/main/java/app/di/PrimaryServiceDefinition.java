/*
 * Koin definition that produces the storage-layer ConcertCache from the in-memory
 * concert.cache.ConcertCache and CommonLocalStorage. The two classes share a simple name, so the
 * in-memory one is written fully qualified and the imported name refers to the storage one.
 */
package app.di;

import app.concert.storage.ConcertCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage3.CommonLocalStorage;

/**
 * The result type is the imported app.concert.storage.ConcertCache, not the in-memory class with
 * the same simple name.
 */
public final class PrimaryServiceDefinition extends Lambda<ConcertCache> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConcertCache> {
    public static final PrimaryServiceDefinition INSTANCE = new PrimaryServiceDefinition();

    public PrimaryServiceDefinition() {
        super(2);
    }

    @Override
    public final ConcertCache invoke(org.koin.core.scope.Scope single, org.koin.core.parameter.DefinitionParameters it) {
        // ConcertCache needs the in-memory concert.cache.ConcertCache and CommonLocalStorage to resolve, and
        // CrowdfundingRepositoryDefinition in turn resolves this cache.
        return new ConcertCache((concert.cache.ConcertCache) single.get(Reflection.getOrCreateKotlinClass(concert.cache.ConcertCache.class), null, null),
                (CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null));
    }
}
