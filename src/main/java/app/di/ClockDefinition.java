/*
 * Holds the creation lambda that WelvaVoModules attaches to the ProfileMapper single. It looks
 * nothing up, so the mapper can be built in any container, and Koin caches the first result for
 * later lookups such as the one in WelvaVoFacadeDefinition.
 */
package app.di;

import app.concert.ProfileMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ProfileMapper singleton with no dependencies. WelvaVoModules registers it under the
 * ProfileMapper class key.
 */
public final class ClockDefinition extends Lambda<ProfileMapper> implements Function2<Scope, DefinitionParameters, ProfileMapper> {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    public ClockDefinition() {
        super(2);
    }

    @Override
    public final ProfileMapper invoke(Scope single, DefinitionParameters it) {
        // Both arguments are checked for null even though neither reaches the constructor.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileMapper();
    }
}
