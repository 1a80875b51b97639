package app.alralio.di;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeArgumentResolver {

    // Null-checks the receiver and the parameters, then returns the first parameter.
    public static Object resolveArgument(org.koin.core.scope.Scope receiver, String name, org.koin.core.parameter.DefinitionParameters params, String destructuringLabel) {
        Intrinsics.checkNotNullParameter(receiver, name);
        Intrinsics.checkNotNullParameter(params, destructuringLabel);
        return params.component1();
    }
}
