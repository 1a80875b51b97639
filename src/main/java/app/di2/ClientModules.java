/*
 * Holds the client Koin module, built once when the class loads by running ClientModuleConfig over
 * a new module.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ClientModules {
    public static final ClientModules INSTANCE = new ClientModules();

    public static final Module clientModule = ModuleKt.module(false, false, ClientModuleConfig.INSTANCE);
}
