package app.discovery.charts;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import library.events.LibraryAnalyticsManager;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves LibraryAnalyticsManager from the Koin root scope when first read. The qualifier and function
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
        return ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(LibraryAnalyticsManager.class), null, null);
    }
}
