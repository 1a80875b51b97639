/*
 * Builds ResourceStringProvider from the Android context's Resources and the CommonLocalStorage
 * resolved in the scope. As a single, it takes the Resources object once, on first resolution, and
 * keeps it. CommonLocalStorage is also what StateDefinition wraps, and both are served by
 * whichever loaded module declares it.
 */
package app.di4;

import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;
import app.provider.ResourceStringProvider;
import app.storage3.CommonLocalStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class ResourceProviderDefinition extends Lambda implements Function2 {
    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // The first argument is the resources of the scope's androidContext. The second is local
        // storage, in constructor order.
        return new ResourceStringProvider(
                ModuleExtKt.androidContext(scope).getResources(),
                (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null)
        );
    }
}
