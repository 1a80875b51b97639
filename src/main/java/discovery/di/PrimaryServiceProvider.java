/*
 * A zero-argument function that resolves SessionRepository from a captured Koin scope each time it
 * is invoked.
 */
package discovery.di;

import app.session.SessionRepository;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrimaryServiceProvider extends Lambda implements Function0 {
    /**
     * Set once by the constructor and read on every invoke.
     */
    public final Scope $this_single;

    public PrimaryServiceProvider(Scope scope) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.$this_single = scope;
    }

    @Override
    public Object invoke() {
        // Each call does a fresh scope lookup, so the result is whatever the scope supplies at
        // that moment.
        return (SessionRepository) this.$this_single.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null);
    }
}
