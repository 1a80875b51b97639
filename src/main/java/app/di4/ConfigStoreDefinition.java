/*
 * Builds MainAnalyticsManager around the EventTracker resolved from the calling scope.
 * EventTracker is not declared in AppModules, so another loaded module must supply it, or
 * resolving MainAnalyticsManager throws.
 */
package app.di4;

import analytics2.EventTracker;
import app.analytics.MainAnalyticsManager;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class ConfigStoreDefinition extends Lambda implements Function2 {
    public static final ConfigStoreDefinition INSTANCE = new ConfigStoreDefinition();

    public ConfigStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        return new MainAnalyticsManager(
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null)
        );
    }
}
