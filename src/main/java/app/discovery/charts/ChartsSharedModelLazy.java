package app.discovery.charts;

import android.content.ComponentCallbacks;

import app.di.KoinResolver;
import app.functions2.Function0;
import app.runtime.Lambda;
import app.runtime.Reflection;
import app.title.TitleSharedModel;
import app.value.Qualifier;

/**
 * Resolves TitleSharedModel from the Koin root scope when first read. The qualifier and function
 * arguments are not kept, so nulls are passed.
 */
public final class ChartsSharedModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ChartsSharedModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return KoinResolver.getKoin(this.callbacks).rootScope.get(Reflection.getOrCreateKotlinClass(TitleSharedModel.class), null, null);
    }
}
