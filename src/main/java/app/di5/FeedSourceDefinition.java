/*
 * Creates the ConcertsState singleton for InteractionModule; it has no dependencies, so it can be
 * built whenever StorageHolder first needs it.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.concerts.state.ConcertsState;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class FeedSourceDefinition extends Lambda implements Function2 {
    public static final FeedSourceDefinition INSTANCE = new FeedSourceDefinition();

    public FeedSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The definition is registered as single, so this runs once per container and later
        // lookups get this same object back.
        return new ConcertsState();
    }
}
