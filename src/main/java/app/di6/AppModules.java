/*
 * Holds the Koin module built once, when the class loads, from AppModuleDefinition's bindings.
 */
package app.di6;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;

public final class AppModules {
    public static final AppModules INSTANCE = new AppModules();
    public static final Module appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
}
