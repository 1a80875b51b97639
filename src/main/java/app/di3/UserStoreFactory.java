/*
 * A Koin single definition that returns a PriceFormatter with no dependencies. AppModuleDefinition
 * registers it under PriceFormatter, so one formatter is built on first request and then reused.
 */
package app.di3;

import app.model.PriceFormatter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UserStoreFactory extends Lambda implements ep.p_2 {
    public static final UserStoreFactory INSTANCE = new UserStoreFactory();

    public UserStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new PriceFormatter();
    }
}
