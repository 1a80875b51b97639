/*
 * Koin definition that builds the single SearchRepository. It pulls SearchRemoteStorage,
 * MusicDependencies and StorageHolder from the scope by class, with no qualifier or parameters,
 * and passes them to the constructor.
 */
package discovery.di;

import kotlin.jvm.functions.Function2;

import app.model2.SearchRepository;

import app.network.SearchRemoteStorage;

import app.storage2.StorageHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import music.MusicDependencies;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;

public final class CombinedServiceFactory extends Lambda implements Function2 {
    public static final CombinedServiceFactory INSTANCE = new CombinedServiceFactory();

    public CombinedServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry point: Koin passes a Scope and DefinitionParameters, and
        // arguments of other types fail the casts.
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }

    public final SearchRepository invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        SearchRemoteStorage remoteStorage = (SearchRemoteStorage) single.get(Reflection.getOrCreateKotlinClass(SearchRemoteStorage.class), null, null);
        MusicDependencies musicDependencies = (MusicDependencies) single.get(Reflection.getOrCreateKotlinClass(MusicDependencies.class), null, null);
        StorageHolder storageHolder = (StorageHolder) single.get(Reflection.getOrCreateKotlinClass(StorageHolder.class), null, null);
        // The constructor takes remoteStorage, storageHolder, musicDependencies, which is not the
        // order in which they were resolved above.
        return new SearchRepository(remoteStorage, storageHolder, musicDependencies);
    }
}
