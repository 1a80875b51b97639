/*
 * Builds RemoteStorage from the EmptyAuthModel resolved in the calling scope. Both are singles in
 * AppModules, so this runs once and the storage keeps the one shared EmptyAuthModel.
 */
package app.di4;

import app.auth.model.EmptyAuthModel;
import app.remote.RemoteStorage;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class CacheDefinition extends Lambda implements Function2 {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Scope scope = (Scope) firstArg;
        DefinitionParameters parametersHolder = (DefinitionParameters) secondArg;
        return new RemoteStorage(
                (EmptyAuthModel) scope.get(Reflection.getOrCreateKotlinClass(EmptyAuthModel.class), null, null)
        );
    }
}
