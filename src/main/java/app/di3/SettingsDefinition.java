/*
 * Returns a new InMemoryStorage for a Koin single definition and takes nothing from the scope. The
 * scope and parameters are only checked for null, and the result feeds CommonLocalStorage in
 * MediaRepositoryDefinition.
 */
package app.di3;

import app.memory.InMemoryStorage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SettingsDefinition extends Lambda implements Function2 {

    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new InMemoryStorage();
    }
}
