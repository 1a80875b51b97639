package app.alralio.di;

public final class ScopeArgumentResolver {

    // Null-checks the receiver and the parameters, then returns the first parameter.
    public static Object resolveArgument(org.koin.core.scope.Scope receiver, String name, org.koin.core.parameter.DefinitionParameters params, String destructuringLabel) {
        z5.c0_2.f(receiver, name);
        z5.c0_2.f(params, destructuringLabel);
        return params.component1();
    }
}
