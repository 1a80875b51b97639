package ui;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class InboxDiModule {
   /**
    * inboxModule is built once, when this class is initialised.
    */
   public static final InboxDiModule INSTANCE = new InboxDiModule();
   // Module holding the inbox view models and their dependencies
   public static final Module inboxModule = ModuleKt.module(false, false, InboxModuleDefinition.INSTANCE);
}
