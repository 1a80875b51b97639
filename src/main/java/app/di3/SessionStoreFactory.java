/*
 * A Koin single definition that returns an ImageMapper with no dependencies. AppModuleDefinition
 * registers it under ImageMapper, and SessionManagerFactory injects it into ContentMapper.
 */
package app.di3;

import app.model.ImageMapper;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStoreFactory extends Lambda implements ep.p_2 {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public SessionStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // No scope lookups happen here, so building this never triggers other definitions.
        return new ImageMapper();
    }
}
