package ui;

import dsl.KoinResolver;
import modules.ModuleDefinition;

public final class InboxDiModule {
   /**
    * inboxModule is built once, when this class is initialised.
    */
   public static final InboxDiModule INSTANCE = new InboxDiModule();
   // Module holding the inbox view models and their dependencies
   public static final ModuleDefinition inboxModule = KoinResolver.module$default(false, false, InboxModuleDefinition.INSTANCE, 3);
}
