package app.di;

import concert.cache.TicketConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.kotlin.internal.Intrinsics;
import parameters.ParametersHolder;
import scope.Scope;

/**
 * Builds the TicketConfig singleton with its no-argument constructor. The scope and parameters are
 * checked for null but not otherwise used.
 */
public final class PreferencesDefinition extends Lambda implements Function2<Scope, ParametersHolder, TicketConfig> {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public final TicketConfig invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TicketConfig();
    }
}
