/*
 * Koin definition that builds the ProfileAnalyticsManager single from an EventTracker resolved in
 * the scope. The parameters argument is not read.
 */
package app.profile.di;

import analytics2.EventTracker;
import app.analytics4.ProfileAnalyticsManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProfileUpdatesDefinition extends Lambda implements Function2 {
    public static final ProfileUpdatesDefinition INSTANCE = new ProfileUpdatesDefinition();

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // EventTracker has no definition in this module, so it must come from another loaded
        // module or this lookup fails.
        return new ProfileAnalyticsManager(
                (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }

    public ProfileUpdatesDefinition() {
        super(2);
    }
}
