package ui;

import alralio.mapping.AlraLioMapper;
import app.kotlin.internal.Intrinsics;
import app.functions2.Function2;
import parameter.ParametersHolder;
import runtime.Lambda;
import scope.Scope;

/**
 * Creates the AlraLioMapper single with no dependencies. AlraLioDependencies is built on top
 * of it.
 */
public final class DefaultServiceFactory extends Lambda implements Function2 {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();

    public DefaultServiceFactory() {
        super(2);
    }

    @Override 
    public final Object invoke(Object scopeObject, Object paramsObject) {
        Scope singleton = (Scope) scopeObject;
        ParametersHolder params = (ParametersHolder) paramsObject;
        // A null scope or parameters holder throws here.
        Intrinsics.checkNotNullParameter(singleton, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        return new AlraLioMapper();
    }
}
