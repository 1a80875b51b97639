package notifications;

import app.functions2.Function2;
import app.notification.NotificationUserModelMapper;
import parameter.ParametersHolder;
import runtime.Lambda;
import runtime.Reflection;
import scope.Scope;
import strings.ResourceStringProvider;
import app.kotlin.internal.Intrinsics;

/**
 * Definition for NotificationUserModelMapper, built on the ResourceStringProvider from the scope.
 * It is declared Single, so the view model factory reuses this instance.
 */
public final class NotificationsUseCaseDefinition extends Lambda implements Function2 {
   public static final NotificationsUseCaseDefinition INSTANCE = new NotificationsUseCaseDefinition();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      ParametersHolder parameters = (ParametersHolder) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$this$single");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      return new NotificationUserModelMapper((ResourceStringProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceStringProvider.class), null, null));
   }

   public NotificationsUseCaseDefinition() {
      super(2);
   }
}
