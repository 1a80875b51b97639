package app.di2;

import org.koin.core.module.Module;

public final class ClientModules {
    public static final ClientModules INSTANCE = new ClientModules();

    /**
     * Built once, when this class is first loaded, from ClientModuleConfig.INSTANCE.
     */
    public static final Module clientModule = mq.e_2.c(false, false, ClientModuleConfig.INSTANCE, 3);
}
