/*
 * Builds the notifications Koin module once, when this class initializes, by running
 * NotificationsModuleDeclarations on it.
 */
package notifications;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class NotificationsModule {
   public static final NotificationsModule INSTANCE = new NotificationsModule();
   public static final Module module = ModuleKt.module(false, false, NotificationsModuleDeclarations.INSTANCE);
}
