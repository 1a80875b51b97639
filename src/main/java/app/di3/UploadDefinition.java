/*
 * Returns a new TaskRunner for a Koin single definition without consulting the scope. invoke's two
 * arguments are cast, checked for null, then ignored.
 */
package app.di3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import tasks.TaskRunner;

public final class UploadDefinition extends Lambda implements Function2 {

    public static final UploadDefinition INSTANCE = new UploadDefinition();

    public UploadDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TaskRunner();
    }
}
