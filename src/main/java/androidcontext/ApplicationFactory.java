// koin-android 2.0.1's anonymous KoinExtKt$androidContext$2 (definition returning the Application).
package androidcontext;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ApplicationFactory implements Function2<Scope, DefinitionParameters, Application> {
    /**
     * Captured once at construction; the scope and parameters that invoke receives are ignored.
     */
    private final Context androidContext;

    public ApplicationFactory(Context androidContext) {
        this.androidContext = androidContext;
    }

    @Override
    public Application invoke(Scope scope, DefinitionParameters parameters) {
        // The cast succeeds only when the stored context is the Application object itself; an
        // Activity or other Context here throws ClassCastException on each resolution.
        return (Application) androidContext;
    }
}
