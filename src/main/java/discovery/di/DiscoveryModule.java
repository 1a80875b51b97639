package discovery.di;

import dsl.KoinResolver;

import modules.ModuleDefinition;

public final class DiscoveryModule {
    public static final DiscoveryModule INSTANCE = new DiscoveryModule();
    /**
     * Built once, when this class loads, from DiscoveryModuleDefinition.INSTANCE.
     */
    public static final ModuleDefinition appModule = KoinResolver.module(false, false, DiscoveryModuleDefinition.INSTANCE, 3);
}
