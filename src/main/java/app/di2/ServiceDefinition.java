/*
 * Builds the AlbumListMapper singleton around a PlaylistResolver taken from the scope; the
 * definition parameters are ignored.
 */
package app.di2;

import app.library.AlbumListMapper;
import app.model.PlaylistResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ServiceDefinition extends Lambda<AlbumListMapper> implements Function2<Scope, DefinitionParameters, AlbumListMapper> {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        super(2);
    }

    @Override
    public final AlbumListMapper invoke(Scope single, DefinitionParameters it) {
        // UserServiceDefinition resolves PlaylistResolver from the same scope for TrackListMapper,
        // so both mappers come from lookups of one definition.
        PlaylistResolver snapshotManager = (PlaylistResolver) single.get(Reflection.getOrCreateKotlinClass(PlaylistResolver.class), null, null);
        return new AlbumListMapper(snapshotManager);
    }
}
