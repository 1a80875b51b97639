/*
 * Defers resolving SearchRepository: the captured scope is queried each time invoke runs rather
 * than at construction, so any resolution failure only shows up then.
 */
package app.di7;

import kotlin.jvm.functions.Function0;
import app.model2.SearchRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class LazyNavigatorProvider extends Lambda implements Function0 {
    public final Scope scope;

    public LazyNavigatorProvider(Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return (SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null);
    }
}
