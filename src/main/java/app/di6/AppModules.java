package app.di6;

import injection.KoinResolver;

import module.ModuleDefinition;

public final class AppModules {
    public static final AppModules INSTANCE = new AppModules();
    /**
     * Built once when the class loads, from the definitions in AppModuleDefinition.
     */
    public static final ModuleDefinition appModule = KoinResolver.createModule(false, false, AppModuleDefinition.INSTANCE, 3);
}
