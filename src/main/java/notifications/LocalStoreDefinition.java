/*
 * Holds the Koin definition lambda that NotificationsModuleDeclarations registers as the single
 * for NotificationDataSource: it resolves a LocalStoreProvider from the calling scope and wraps it
 * in a new NotificationDataSource.
 */
package notifications;

import kotlin.jvm.functions.Function2;
import model.LocalStoreProvider;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.notification.model.NotificationDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class LocalStoreDefinition extends Lambda implements Function2 {
   public static final LocalStoreDefinition INSTANCE = new LocalStoreDefinition();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      DefinitionParameters parameters = (DefinitionParameters) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$this$single");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // With no qualifier and no parameters, the lookup finds the LocalStoreProvider single
      // declared in the same module.
      return new NotificationDataSource((LocalStoreProvider) scope.get(Reflection.getOrCreateKotlinClass(LocalStoreProvider.class), null, null));
   }

   public LocalStoreDefinition() {
      super(2);
   }
}
