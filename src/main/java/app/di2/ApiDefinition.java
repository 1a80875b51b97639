/*
 * Builds the LibraryAnalyticsManager singleton by handing it the EventTracker resolved from the
 * same Koin scope; the definition parameters are not used.
 */
package app.di2;

import analytics2.EventTracker;

import library.events.LibraryAnalyticsManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ApiDefinition extends Lambda<LibraryAnalyticsManager> implements Function2<Scope, DefinitionParameters, LibraryAnalyticsManager> {
    public static final ApiDefinition INSTANCE = new ApiDefinition();

    public ApiDefinition() {
        super(2);
    }

    @Override
    public final LibraryAnalyticsManager invoke(Scope single, DefinitionParameters it) {
        // With no qualifier and no parameters, get picks the default EventTracker definition, and
        // Koin throws here if no loaded module declares one.
        return new LibraryAnalyticsManager((EventTracker) single.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
