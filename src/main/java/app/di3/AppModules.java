package app.di3;

public final class AppModules {
    public static final AppModules INSTANCE = new AppModules();

    /**
     * Built once, at class load, from the registrations in AppModuleDefinition.
     */
    public static final org.koin.core.module.Module appModule = mq.e_2.c(false, false, AppModuleDefinition.INSTANCE, 3);
}
