/*
 * A Koin single definition that produces a PostStatusMapper from its no-argument constructor. It
 * is registered under PostStatusMapper and built lazily, once per Koin container.
 */
package app.di3;

import api.response.PostStatusMapper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ApiConfigStoreFactory extends Lambda implements ep.p_2 {
    public static final ApiConfigStoreFactory INSTANCE = new ApiConfigStoreFactory();

    public ApiConfigStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // Nothing is read from the scope, so this singleton can be created without resolving any
        // other definition.
        return new PostStatusMapper();
    }
}
