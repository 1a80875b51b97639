// Koin 2.0.1's anonymous KoinApplication$modules$duration$1 (the timed module loading of modules()).
package koin;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

public final class LoadModulesAction implements Function0<Unit> {
    private final KoinApplication koinApplication;
    private final List<Module> modules;

    public LoadModulesAction(KoinApplication koinApplication, List<Module> modules) {
        this.koinApplication = koinApplication;
        this.modules = modules;
    }

    @Override
    public Unit invoke() {
        // Bean definitions go into the root scope's registry before the scope definitions of the
        // same modules are loaded. Both steps read the one list reference stored at construction.
        koinApplication.getKoin().getRootScope().getBeanRegistry().loadModules(modules);
        koinApplication.getKoin().getScopeRegistry().loadScopes$koin_core(modules);
        return Unit.INSTANCE;
    }
}
