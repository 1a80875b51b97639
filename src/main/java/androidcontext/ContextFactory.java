// koin-android 2.0.1's anonymous KoinExtKt$androidContext$1 (definition returning the Android Context).
package androidcontext;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContextFactory implements Function2<Scope, DefinitionParameters, Context> {
    private final Context androidContext;

    public ContextFactory(Context androidContext) {
        this.androidContext = androidContext;
    }

    @Override
    public Context invoke(Scope scope, DefinitionParameters parameters) {
        // Returns the same captured context on every call and ignores the scope and definition
        // parameters, so every resolution yields that one shared object rather than a new
        // instance.
        return androidContext;
    }
}
