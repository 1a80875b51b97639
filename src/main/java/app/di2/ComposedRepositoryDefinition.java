/*
 * Builds the PersonalListSource singleton from a TrackMapper and an AlbumResponseMapper, both
 * resolved by class from the scope that invokes it.
 */
package app.di2;

import api.response.TrackMapper;

import app.album.api.AlbumResponseMapper;

import personal.PersonalListSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ComposedRepositoryDefinition extends Lambda<PersonalListSource> implements Function2<Scope, DefinitionParameters, PersonalListSource> {
    public static final ComposedRepositoryDefinition INSTANCE = new ComposedRepositoryDefinition();

    public ComposedRepositoryDefinition() {
        super(2);
    }

    @Override
    public final PersonalListSource invoke(Scope single, DefinitionParameters it) {
        // Both lookups run on each invoke, but as a single this runs once per container, so later
        // PersonalListSource requests reuse the first result.
        return new PersonalListSource((TrackMapper) single.get(Reflection.getOrCreateKotlinClass(TrackMapper.class), null, null), (AlbumResponseMapper) single.get(Reflection.getOrCreateKotlinClass(AlbumResponseMapper.class), null, null));
    }
}
