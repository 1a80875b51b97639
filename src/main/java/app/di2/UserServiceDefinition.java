/*
 * Builds the TrackListMapper singleton from a MusicTextFormatter and a PlaylistResolver, both
 * resolved by class from the calling scope.
 */
package app.di2;

import app.library.TrackListMapper;
import app.model.MusicTextFormatter;
import app.model.PlaylistResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class UserServiceDefinition extends Lambda<TrackListMapper> implements Function2<Scope, DefinitionParameters, TrackListMapper> {
    public static final UserServiceDefinition INSTANCE = new UserServiceDefinition();

    public UserServiceDefinition() {
        super(2);
    }

    @Override
    public final TrackListMapper invoke(Scope single, DefinitionParameters it) {
        // Both lookups run when TrackListMapper is first requested rather than when the module
        // loads, because the single is not created at start.
        return new TrackListMapper((MusicTextFormatter) single.get(Reflection.getOrCreateKotlinClass(MusicTextFormatter.class), null, null), (PlaylistResolver) single.get(Reflection.getOrCreateKotlinClass(PlaylistResolver.class), null, null));
    }
}
