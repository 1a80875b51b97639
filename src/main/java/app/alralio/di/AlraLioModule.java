package app.alralio.di;

public final class AlraLioModule {
    public static final AlraLioModule INSTANCE = new AlraLioModule();

    /**
     * Built once when this class initializes, from AlraLioModuleConfig.INSTANCE.
     */
    public static final org.koin.core.module.Module alraLioModule = mq.e_2.c(false, false, AlraLioModuleConfig.INSTANCE, 3);
}
