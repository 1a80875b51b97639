/*
 * Koin definition that builds the AnalyticsHolder single around an EventTracker taken from the
 * scope.
 */
package ui;

import app.analytics2.AnalyticsHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import analytics2.EventTracker;

public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // EventTracker is not declared in inboxModule, so it must exist elsewhere in the
        // container. The lookup happens on the first AnalyticsHolder request, and a missing
        // definition raises an exception then.
        return new AnalyticsHolder((EventTracker) singleton.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
