package app.di4;

import ar.Scope;
import app.storage3.CommonLocalStorage;
import app.storage5.CommonLocalStorageHolder;
import app.functions2.Function2;
import fp.Lambda;
import fp.Reflection;

import yq.DefinitionParameters;

public final class StateDefinition extends Lambda implements Function2 {
    public static final StateDefinition INSTANCE = new StateDefinition();

    public StateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        // As a single, the holder is built once, so every consumer shares one wrapper around the
        // resolved storage.
        return new CommonLocalStorageHolder(
                (CommonLocalStorage) scope.b(Reflection.a(CommonLocalStorage.class), null, null)
        );
    }
}
