package app.alralio.di;

public final class ScopeArgumentResolver {

    // Null-checks the receiver and the parameters, then returns the first parameter.
    public static Object resolveArgument(org.koin.core.scope.Scope receiver, String name, org.koin.core.parameter.DefinitionParameters params, String destructuringLabel) {
        app.kotlin.internal.c0_2.f(receiver, name);
        app.kotlin.internal.c0_2.f(params, destructuringLabel);
        return params.component1();
    }
}
