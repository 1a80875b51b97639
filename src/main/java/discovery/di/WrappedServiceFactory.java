package discovery.di;

import app.functions2.Function2;

import app.storage2.StorageHolder;

import scope.Scope;

import runtime.Lambda;
import runtime.Reflection;

import loader.ContentState;

import app.kotlin.internal.Intrinsics;

import parameters.ParametersHolder;

public final class WrappedServiceFactory extends Lambda implements Function2 {
    public static final WrappedServiceFactory INSTANCE = new WrappedServiceFactory();

    public WrappedServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * Wraps the scope's ContentState in a new StorageHolder. The passed parameters are ignored.
     */
    public final StorageHolder invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StorageHolder((ContentState) single.get(Reflection.getOrCreateKotlinClass(ContentState.class), null, null));
    }
}
