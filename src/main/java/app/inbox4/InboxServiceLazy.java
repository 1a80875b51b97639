/*
 * Zero-argument provider behind InboxDataProvider's lazy; f() asks the Koin scope given at
 * construction for the InboxRepository, with no qualifier and no parameters.
 */
package app.inbox4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.inbox3.InboxRepository;

public final class InboxServiceLazy extends Lambda implements ep.a_2 {
    public final org.koin.core.scope.Scope scope;

    public InboxServiceLazy(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, ep.a_2 parameters) {
        super(0);
        this.scope = scope;
    }

    @Override
    public final Object f() {
        return this.scope.get(Reflection.getOrCreateKotlinClass(InboxRepository.class), null, null);
    }
}
