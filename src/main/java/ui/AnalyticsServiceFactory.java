/*
 * Builds a fresh InboxDataProvider with no dependencies. InboxModuleDefinition registers this
 * factory as a single under the CountState class, so Koin runs it once per container and every
 * later CountState lookup returns that same object.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.inbox4.InboxDataProvider;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class AnalyticsServiceFactory extends Lambda implements Function2 {
    public static final AnalyticsServiceFactory INSTANCE = new AnalyticsServiceFactory();

    public AnalyticsServiceFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        DefinitionParameters params = (DefinitionParameters) paramsObject;
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new InboxDataProvider();
    }
}
