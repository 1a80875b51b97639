/*
 * Provides the EmptyState single, built with the fixed argument 0 and without resolving anything
 * from the Koin scope.
 */
package app.alralio.di;

import app.alralio.async.EmptyState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateDefinition extends Lambda implements Function2 {
    public static final EmptyStateDefinition INSTANCE = new EmptyStateDefinition();

    public EmptyStateDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // With a constant as the only input, the result does not depend on scope contents or
        // parameters, though both are still null-checked.
        return new EmptyState(0);
    }
}
