/*
 * A Koin single definition that returns a new TrackMapper. It reads nothing from the scope or the
 * parameters, which are only checked for null.
 */
package app.di3;

import api.response.TrackMapper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceFactory extends Lambda implements ep.p_2 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // AppModuleDefinition keys this result under TrackMapper, so callers must request that
        // type.
        return new TrackMapper();
    }
}
