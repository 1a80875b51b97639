/*
 * A Koin single definition that constructs an ApiClient with no dependencies. AppModuleDefinition
 * registers it under ApiClient, so the first lookup builds it and later lookups reuse that
 * instance.
 */
package app.di3;

import api.response.ApiClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientFactory extends Lambda implements ep.p_2 {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new ApiClient();
    }
}
