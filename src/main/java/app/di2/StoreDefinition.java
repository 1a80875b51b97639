/*
 * Supplies the ResultCache singleton through a no-argument constructor, ignoring both the scope
 * and the parameters.
 */
package app.di2;

import app.result.cache.ResultCache;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StoreDefinition extends Lambda<ResultCache> implements Function2<Scope, DefinitionParameters, ResultCache> {
    public static final StoreDefinition INSTANCE = new StoreDefinition();

    public StoreDefinition() {
        super(2);
    }

    @Override
    public final ResultCache invoke(Scope single, DefinitionParameters it) {
        // Because it is registered as Kind.Single, StorageManager and any other requester share
        // this one cache per container.
        return new ResultCache();
    }
}
