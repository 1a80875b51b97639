/*
 * Defers the lookup of ProfileState. The object keeps the scope and calls scope.get only when
 * invoke runs, so its holder resolves ProfileState after construction, on demand.
 */
package app.di3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import state.ProfileState;

public final class LazyResolver extends Lambda implements Function0 {

    public final Scope scope;

    public LazyResolver(Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return (ProfileState) this.scope.get(Reflection.getOrCreateKotlinClass(ProfileState.class), null, null);
    }
}
