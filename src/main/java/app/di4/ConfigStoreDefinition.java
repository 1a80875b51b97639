package app.di4;

import analytics2.EventTracker;
import app.analytics.MainAnalyticsManager;
import ar.Scope;
import app.functions2.Function2;
import fp.Lambda;
import fp.Reflection;
import yq.DefinitionParameters;

public final class ConfigStoreDefinition extends Lambda implements Function2 {
    public static final ConfigStoreDefinition INSTANCE = new ConfigStoreDefinition();

    public ConfigStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // The manager's only dependency is the event tracker, taken from the same scope this
        // definition runs in.
        return new MainAnalyticsManager(
                (EventTracker) scope.b(Reflection.a(EventTracker.class), null, null)
        );
    }
}
