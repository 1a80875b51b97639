/*
 * A Koin single definition that returns a PlaylistResolver built with no arguments. The scope and
 * parameters are only null-checked, and AppModuleDefinition keys the result under
 * PlaylistResolver.
 */
package app.di3;

import app.model.PlaylistResolver;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStoreFactory extends Lambda implements ep.p_2 {
    public static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();

    public ProfileStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new PlaylistResolver();
    }
}
