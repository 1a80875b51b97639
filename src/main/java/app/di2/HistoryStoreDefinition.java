/*
 * Supplies the AlbumResponseMapper singleton through a no-argument constructor, without consulting
 * the scope or the parameters.
 */
package app.di2;

import app.album.api.AlbumResponseMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HistoryStoreDefinition extends Lambda<AlbumResponseMapper> implements Function2<Scope, DefinitionParameters, AlbumResponseMapper> {
    public static final HistoryStoreDefinition INSTANCE = new HistoryStoreDefinition();

    public HistoryStoreDefinition() {
        super(2);
    }

    @Override
    public final AlbumResponseMapper invoke(Scope single, DefinitionParameters it) {
        // ComposedRepositoryDefinition receives this instance when it builds PersonalListSource.
        return new AlbumResponseMapper();
    }
}
