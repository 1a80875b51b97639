package app.di3;

import app.model.PlaylistResolver;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the PlaylistResolver. It takes no dependencies and ignores its parameters.
 */
public final class ProfileStoreFactory extends Lambda implements ep.p_2 {
    public static final ProfileStoreFactory INSTANCE = new ProfileStoreFactory();

    public ProfileStoreFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        app.kotlin.internal.c0_2.f((org.koin.core.scope.Scope) receiver, "$this$single");
        app.kotlin.internal.c0_2.f((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new PlaylistResolver();
    }
}
