/*
 * Supplies the factory that builds a CreationPostViewModel for InteractionModule; it takes nothing
 * from the container and uses its parameters only for the null check.
 */
package app.di5;

import com.torvevo.show4me.interaction.client.creation.CreationPostViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CreationPostViewModelDefinition extends Lambda implements Function2 {
    public static final CreationPostViewModelDefinition INSTANCE = new CreationPostViewModelDefinition();

    public CreationPostViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // InteractionModule registers this as a factory, so every request gets a fresh view model
        // and no two requests share one.
        return new CreationPostViewModel();
    }
}
