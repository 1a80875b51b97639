/*
 * Supplies the Koin single definition for NotificationUserModelMapper, built around the
 * ResourceStringProvider resolved from the calling scope.
 */
package notifications;

import kotlin.jvm.functions.Function2;
import app.notification.NotificationUserModelMapper;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.provider.ResourceStringProvider;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsUseCaseDefinition extends Lambda implements Function2 {
   public static final NotificationsUseCaseDefinition INSTANCE = new NotificationsUseCaseDefinition();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      DefinitionParameters parameters = (DefinitionParameters) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$this$single");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // The ResourceStringProvider found here is whichever binding the container kept;
      // NotificationsModuleDeclarations declares it with override enabled, so it can replace one
      // bound by another module.
      return new NotificationUserModelMapper((ResourceStringProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceStringProvider.class), null, null));
   }

   public NotificationsUseCaseDefinition() {
      super(2);
   }
}
