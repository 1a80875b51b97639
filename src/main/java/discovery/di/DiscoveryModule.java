/*
 * Builds the discovery Koin module once, at class load, from DiscoveryModuleDefinition.
 */
package discovery.di;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class DiscoveryModule {
    public static final DiscoveryModule INSTANCE = new DiscoveryModule();
    public static final Module appModule = ModuleKt.module(false, false, DiscoveryModuleDefinition.INSTANCE);
}
