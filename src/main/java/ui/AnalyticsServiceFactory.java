package ui;

import app.kotlin.internal.Intrinsics;
import app.functions2.Function2;
import parameter.ParametersHolder;
import app.inbox4.InboxDataProvider;
import runtime.Lambda;
import scope.Scope;

/**
 * Creates an InboxDataProvider with no dependencies. The parameters argument is null-checked but
 * otherwise unused.
 */
public final class AnalyticsServiceFactory extends Lambda implements Function2 {
    public static final AnalyticsServiceFactory INSTANCE = new AnalyticsServiceFactory();

    public AnalyticsServiceFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        ParametersHolder params = (ParametersHolder) paramsObject;
        // Either null argument throws before construction.
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new InboxDataProvider();
    }
}
