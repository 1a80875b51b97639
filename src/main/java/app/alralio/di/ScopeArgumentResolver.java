package app.alralio.di;

public final class ScopeArgumentResolver {

    // Null-checks the receiver and the parameters, then returns the first parameter.
    public static Object resolveArgument(ar.a_2 receiver, String name, yq.a_2 params, String destructuringLabel) {
        z5.c0_2.f(receiver, name);
        z5.c0_2.f(params, destructuringLabel);
        return params.a();
    }
}
