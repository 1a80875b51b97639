package app.di3;

import analytics2.FirebaseEventTracker;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the FirebaseEventTracker that AppModuleDefinition registers as EventTracker, so callers
 * see only that type.
 */
public final class ImageLoaderFactory extends Lambda implements ep.p_2 {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        app.kotlin.internal.c0_2.f((org.koin.core.scope.Scope) receiver, "$this$single");
        app.kotlin.internal.c0_2.f((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new FirebaseEventTracker(org.koin.android.ext.koin.ModuleExtKt.androidContext((org.koin.core.scope.Scope) receiver));
    }
}
