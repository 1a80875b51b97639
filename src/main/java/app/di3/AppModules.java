/*
 * Holds the module built from AppModuleDefinition in a static field, created when the class is
 * first initialized.
 */
package app.di3;

import org.koin.dsl.ModuleKt;

public final class AppModules {
    public static final AppModules INSTANCE = new AppModules();

    public static final org.koin.core.module.Module appModule = ModuleKt.module(false, false, AppModuleDefinition.INSTANCE);
}
