/*
 * A Koin single definition that builds PlaybackRepository from two singletons looked up in the
 * scope, ResourceRepository and ProfileState. AppModuleDefinition marks it for creation when Koin
 * starts.
 */
package app.di3;

import app.feed3.ResourceRepository;
import state.ProfileState;
import state.PlaybackRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRepositoryFactory extends Lambda implements ep.p_2 {
    public static final PlaybackRepositoryFactory INSTANCE = new PlaybackRepositoryFactory();

    public PlaybackRepositoryFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // In AppModuleDefinition, ProfileState is declared only as a secondary type of the
        // LanguagePreferenceStore entry, so the second argument is that same
        // LanguagePreferenceStore object. ResourceRepository is resolved first, because Java
        // evaluates arguments left to right.
        return new PlaybackRepository((ResourceRepository) scope.get(Reflection.getOrCreateKotlinClass(ResourceRepository.class), null, null), (ProfileState) scope.get(Reflection.getOrCreateKotlinClass(ProfileState.class), null, null));
    }
}
