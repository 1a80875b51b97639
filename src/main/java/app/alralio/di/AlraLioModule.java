package app.alralio.di;

import org.koin.dsl.ModuleKt;

public final class AlraLioModule {
    public static final AlraLioModule INSTANCE = new AlraLioModule();

    /**
     * Built once when this class initializes, from AlraLioModuleConfig.INSTANCE.
     */
    public static final org.koin.core.module.Module alraLioModule = ModuleKt.module(false, false, AlraLioModuleConfig.INSTANCE);
}
