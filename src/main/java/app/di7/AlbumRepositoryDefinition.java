/*
 * Supplies the AnalyticsLogger singleton by wrapping the EventTracker resolved from the Koin
 * scope. None of the other definitions in this module request AnalyticsLogger, so it is built only
 * when something else asks for it.
 */
package app.di7;

import analytics2.EventTracker;
import app.analytics.actions.AnalyticsLogger;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumRepositoryDefinition extends Lambda implements Function2 {
    public static final AlbumRepositoryDefinition INSTANCE = new AlbumRepositoryDefinition();

    public AlbumRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // EventTracker is looked up by type with no qualifier or parameters; if it cannot be
        // resolved, the logger is never created.
        return new AnalyticsLogger((EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
    }
}
