/*
 * Resolves the StringProvider from Koin's root scope, reached through the given component, for use
 * as a lazy delegate. The qualifier and parameters passed to the constructor are not stored, so
 * each invoke looks the provider up with null for both.
 */
package app.player2;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.strings.StringProvider;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResourceProviderLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public ResourceProviderLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.$this_inject).getRootScope().get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
    }
}
