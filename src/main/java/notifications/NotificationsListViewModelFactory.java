/*
 * Builds a NotificationsListViewModel for Koin's view model factory definition, combining one
 * caller-supplied flag with three dependencies resolved from the scope: the StorageBundle, the
 * NotificationUserModelMapper and the ResourceStringProvider. Because the definition is a factory,
 * each request runs this code again and gets a new view model with its own flag, while the three
 * dependencies are singles shared across those view models.
 */
package notifications;

import com.torvevo.show4me.notification.client.list.NotificationsListViewModel;

import kotlin.jvm.functions.Function2;
import app.notification.NotificationUserModelMapper;
import notification2.StorageBundle;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.provider.ResourceStringProvider;
import app.alralio.di.ScopeArgumentResolver;

public final class NotificationsListViewModelFactory extends Lambda implements Function2 {
   public static final NotificationsListViewModelFactory INSTANCE = new NotificationsListViewModelFactory();

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      // The only parameter is the "only important" flag
      boolean booleanValue = (Boolean) ScopeArgumentResolver.resolveArgument(scope, "$this$viewModel", (DefinitionParameters) o1, "$dstr$onlyImportant");
      return new NotificationsListViewModel((StorageBundle) scope.get(Reflection.getOrCreateKotlinClass(StorageBundle.class), null, null), booleanValue,
            (NotificationUserModelMapper) scope.get(Reflection.getOrCreateKotlinClass(NotificationUserModelMapper.class), null, null), (ResourceStringProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceStringProvider.class), null, null));
   }

   public NotificationsListViewModelFactory() {
      super(2);
   }
}
