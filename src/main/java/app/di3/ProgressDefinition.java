/*
 * Returns a new FirebaseTokenHolder for a Koin single definition. It needs nothing from the scope,
 * and the scope and parameters are only checked for null. MediaRepositoryDefinition requests this
 * type when it builds CommonLocalStorage.
 */
package app.di3;

import app.firebase.FirebaseTokenHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProgressDefinition extends Lambda implements Function2 {

    public static final ProgressDefinition INSTANCE = new ProgressDefinition();

    public ProgressDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebaseTokenHolder();
    }
}
