/*
 * Builds the StorageManager singleton from CommonLocalStorage and the ResultCache singleton, both
 * resolved by class from the calling scope.
 */
package app.di2;

import app.post.storage.StorageManager;
import app.result.cache.ResultCache;
import app.storage3.CommonLocalStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DataSourceDefinition extends Lambda<StorageManager> implements Function2<Scope, DefinitionParameters, StorageManager> {
    public static final DataSourceDefinition INSTANCE = new DataSourceDefinition();

    public DataSourceDefinition() {
        super(2);
    }

    @Override
    public final StorageManager invoke(Scope single, DefinitionParameters it) {
        CommonLocalStorage preferences = (CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null);
        // ResultCache is a single, so this is the same cache instance that any other requester of
        // ResultCache receives.
        ResultCache cache = (ResultCache) single.get(Reflection.getOrCreateKotlinClass(ResultCache.class), null, null);
        // The trailing null and 4 are fixed constructor arguments with no input from the scope;
        // keep them together if the signature changes.
        return new StorageManager(preferences, cache, null, 4);
    }
}
