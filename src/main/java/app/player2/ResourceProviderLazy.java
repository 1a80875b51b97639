package app.player2;

import android.content.ComponentCallbacks;

import app.koin.KoinResolver;
import app.strings.StringProvider;
import app.value.ScopeQualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up StringProvider in the root scope for the given component each time it is invoked; the
 * qualifier and function arguments are not stored.
 */
public final class ResourceProviderLazy extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public ResourceProviderLazy(ComponentCallbacks componentCallbacks, ScopeQualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return KoinResolver.getKoin(this.$this_inject).rootScope.get(Reflection.getOrCreateKotlinClass(StringProvider.class), null, null);
    }
}
