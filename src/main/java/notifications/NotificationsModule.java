package notifications;

import dsl.KoinResolver;
import module.ModuleDefinition;

public final class NotificationsModule {
   public static final NotificationsModule INSTANCE = new NotificationsModule();
   /**
    * Created once when this class loads, from the declarations in NotificationsModuleDeclarations.
    */
   public static final ModuleDefinition module = KoinResolver.createModule(false, false, NotificationsModuleDeclarations.INSTANCE, 3);
}
