package app.di;

import app.concert.ProfileMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.kotlin.internal.Intrinsics;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Builds the ProfileMapper singleton with no dependencies. WelvaVoModules registers it under the
 * ProfileMapper class key.
 */
public final class ClockDefinition extends Lambda implements Function2<Scope, ParametersHolder, ProfileMapper> {
    public static final ClockDefinition INSTANCE = new ClockDefinition();

    public ClockDefinition() {
        super(2);
    }

    @Override
    public final ProfileMapper invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileMapper();
    }
}
