/*
 * A Koin single definition that builds a FirebaseEventTracker from the Android Context held by
 * Koin. AppModuleDefinition registers the result under EventTracker, so callers never name the
 * concrete class.
 */
package app.di3;

import analytics2.FirebaseEventTracker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderFactory extends Lambda implements ep.p_2 {
    public static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

    public ImageLoaderFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        // androidContext needs a Context to have been registered when Koin was started; without
        // one, this resolution fails.
        return new FirebaseEventTracker(org.koin.android.ext.koin.ModuleExtKt.androidContext((org.koin.core.scope.Scope) receiver));
    }
}
