/*
 * Builds the StorageHolder singleton from a CommonLocalStorage and the shared ConcertsState, both
 * pulled from the Koin scope.
 */
package app.di5;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.concerts.state.ConcertsState;

import app.storage3.CommonLocalStorage;

import app.storage6.StorageHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

public final class FeedRepositoryDefinition extends Lambda implements Function2 {
    public static final FeedRepositoryDefinition INSTANCE = new FeedRepositoryDefinition();

    public FeedRepositoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so they resolve unqualified
        // definitions. ConcertsState is the FeedSourceDefinition singleton, created here if
        // nothing asked for it earlier. CommonLocalStorage comes from the wider container.
        return new StorageHolder((CommonLocalStorage) single.get(Reflection.getOrCreateKotlinClass(CommonLocalStorage.class), null, null), (ConcertsState) single.get(Reflection.getOrCreateKotlinClass(ConcertsState.class), null, null));
    }
}
