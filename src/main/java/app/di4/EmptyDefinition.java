/*
 * Creates an EmptyAuthModel without reading the scope or the parameters. AppModules registers it
 * as a single, so RemoteStorage and any other consumer receive the same instance.
 */
package app.di4;

import app.auth.model.EmptyAuthModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EmptyDefinition extends Lambda implements Function2 {
    public static final EmptyDefinition INSTANCE = new EmptyDefinition();

    public EmptyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        return new EmptyAuthModel();
    }
}
