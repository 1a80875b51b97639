/*
 * A Koin single definition that returns a Gson with default configuration. Because it is
 * registered as a singleton, every component that asks Koin for Gson shares one instance.
 */
package app.di3;

import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GsonFactory extends Lambda implements ep.p_2 {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(2);
    }

    @Override
    public Object l(Object receiver, Object parameters) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) receiver, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.DefinitionParameters) parameters, "it");
        return new Gson();
    }
}
