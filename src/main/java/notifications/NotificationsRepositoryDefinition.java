/*
 * Supplies the Koin single definition for StorageBundle, built from a NotificationDataSource and a
 * MainRepositoryHolder resolved from the calling scope; NotificationsListViewModelFactory injects
 * the result into each view model.
 */
package notifications;

import kotlin.jvm.functions.Function2;
import notification2.StorageBundle;
import org.koin.core.parameter.DefinitionParameters;
import app.repository.MainRepositoryHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.notification.model.NotificationDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsRepositoryDefinition extends Lambda implements Function2 {
   public static final NotificationsRepositoryDefinition INSTANCE = new NotificationsRepositoryDefinition();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      DefinitionParameters parameters = (DefinitionParameters) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$this$single");
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      // Resolving NotificationDataSource in turn resolves LocalStoreProvider, and
      // MainRepositoryHolder resolves SessionRepository, so the first StorageBundle request builds
      // that whole chain and later requests reuse the single.
      return new StorageBundle((NotificationDataSource) scope.get(Reflection.getOrCreateKotlinClass(NotificationDataSource.class), null, null),
            (MainRepositoryHolder) scope.get(Reflection.getOrCreateKotlinClass(MainRepositoryHolder.class), null, null));
   }

   public NotificationsRepositoryDefinition() {
      super(2);
   }
}
