// Koin 2.0.1's anonymous KoinApplication$createEagerInstances$duration$1 (creates the eager singletons).
package koin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinApplication;

public final class StartInstancesAction implements Function0<Unit> {
    private final KoinApplication koinApplication;

    public StartInstancesAction(KoinApplication koinApplication) {
        this.koinApplication = koinApplication;
    }

    @Override
    public Unit invoke() {
        // Each invoke delegates straight to the container of the application given at
        // construction. The Unit result carries no data.
        koinApplication.getKoin().createEagerInstances$koin_core();
        return Unit.INSTANCE;
    }
}
