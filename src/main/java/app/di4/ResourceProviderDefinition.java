package app.di4;

import ar.Scope;
import app.context.AndroidResourceLookup;
import app.provider.ResourceStringProvider;
import app.storage3.CommonLocalStorage;
import app.functions2.Function2;
import fp.Lambda;
import fp.Reflection;
import yq.DefinitionParameters;

public final class ResourceProviderDefinition extends Lambda implements Function2 {
    public static final ResourceProviderDefinition INSTANCE = new ResourceProviderDefinition();

    public ResourceProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // The first argument comes from AndroidResourceLookup.resolve with the scope and that
        // string. The second is local storage, in constructor order.
        return new ResourceStringProvider(
                AndroidResourceLookup.resolve(scope, "androidContext().resources"),
                (CommonLocalStorage) scope.b(Reflection.a(CommonLocalStorage.class), null, null)
        );
    }
}
