/*
 * Supplier for BaseActivity's Lazy. On invoke it resolves the StringProvider from the Koin root
 * scope of the given component, by class only, with no qualifier or parameters. The Lazy wrapper
 * ensures the lookup runs just once.
 */
package app.ui;

import android.content.ComponentCallbacks;

import app.strings.StringProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class SettingsInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public SettingsInjector(ComponentCallbacks $outer, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = $outer;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks $this$get$iv = this.callbacks;
        return ComponentCallbackExtKt.getKoin($this$get$iv).getRootScope().get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
    }
}
