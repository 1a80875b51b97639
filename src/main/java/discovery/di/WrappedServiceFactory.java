/*
 * Koin definition for StorageHolder: it resolves ContentState from the scope by class and wraps it
 * in a new StorageHolder. Both are declared as singles, so the one StorageHolder holds the one
 * ContentState.
 */
package discovery.di;

import kotlin.jvm.functions.Function2;

import app.storage2.StorageHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import loader.ContentState;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.DefinitionParameters;

public final class WrappedServiceFactory extends Lambda implements Function2 {
    public static final WrappedServiceFactory INSTANCE = new WrappedServiceFactory();

    public WrappedServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }

    public final StorageHolder invoke(Scope single, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup fails if no unqualified ContentState is declared in a loaded module.
        return new StorageHolder((ContentState) single.get(Reflection.getOrCreateKotlinClass(ContentState.class), null, null));
    }
}
