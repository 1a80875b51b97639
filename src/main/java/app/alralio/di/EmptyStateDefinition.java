package app.alralio.di;

import app.alralio.async.EmptyState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateDefinition extends Lambda implements Function2 {
    public static final EmptyStateDefinition INSTANCE = new EmptyStateDefinition();

    public EmptyStateDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        app.kotlin.internal.c0_2.f($this$single, "$this$single");
        app.kotlin.internal.c0_2.f(it, "it");
        // Resolves nothing from the receiver, so this single depends on no other registration. The
        // argument is a fixed 0.
        return new EmptyState(0);
    }
}
