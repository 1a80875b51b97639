/*
 * Wraps the CommonLocalStorage resolved from the scope in a CommonLocalStorageHolder. AppModules
 * registers the holder as a single, so SessionRepositoryImpl and any other consumer share one
 * holder. CommonLocalStorage itself must come from another loaded module.
 */
package app.di4;

import org.koin.core.scope.Scope;
import app.storage3.CommonLocalStorage;
import app.storage5.CommonLocalStorageHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

public final class StateDefinition extends Lambda implements Function2 {
    public static final StateDefinition INSTANCE = new StateDefinition();

    public StateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        return new CommonLocalStorageHolder(
                (CommonLocalStorage) scope.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null)
        );
    }
}
