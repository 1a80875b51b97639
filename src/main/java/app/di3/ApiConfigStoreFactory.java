package app.di3;

import api.response.PostStatusMapper;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the PostStatusMapper Single. It takes no dependencies and ignores its parameters.
 */
public final class ApiConfigStoreFactory extends Lambda implements ep.p_2 {
    public static final ApiConfigStoreFactory INSTANCE = new ApiConfigStoreFactory();

    public ApiConfigStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        app.kotlin.internal.c0_2.f((org.koin.core.scope.Scope) receiver, "$this$single");
        app.kotlin.internal.c0_2.f((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new PostStatusMapper();
    }
}
