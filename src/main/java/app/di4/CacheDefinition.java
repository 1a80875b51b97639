package app.di4;

import app.auth.model.EmptyAuthModel;
import app.remote.RemoteStorage;
import ar.Scope;
import app.functions2.Function2;
import fp.Lambda;
import fp.Reflection;
import yq.DefinitionParameters;

public final class CacheDefinition extends Lambda implements Function2 {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // EmptyAuthModel is looked up by its concrete class, which is the type it is registered
        // under in AppModules.
        return new RemoteStorage(
                (EmptyAuthModel) scope.b(Reflection.a(EmptyAuthModel.class), null, null)
        );
    }
}
