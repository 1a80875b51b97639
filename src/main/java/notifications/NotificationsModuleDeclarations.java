package notifications;

import com.torvevo.show4me.notification.client.list.NotificationsListViewModel;

import core.Unit;
import coroutines.CoroutinesKt;
import definition.BeanDefinition;
import definition.BeanOptions;
import definition.Kind;
import app.functions2.Function1;
import model.LocalStoreProvider;
import module.ModuleDefinition;
import app.notification.NotificationUserModelMapper;
import notification2.StorageBundle;
import app.repository.MainRepositoryHolder;
import runtime.Lambda;
import runtime.Reflection;
import store.LocalStore;
import strings.ResourceStringProvider;
import app.kotlin.internal.Intrinsics;
import app.alralio.di.ViewModelRegistrar;

/**
 * Declares the notifications list view model as a factory and its dependencies as singletons.
 */
public final class NotificationsModuleDeclarations extends Lambda implements Function1 {
   public static final NotificationsModuleDeclarations INSTANCE = new NotificationsModuleDeclarations();

   @Override
   public Object invoke(Object o1) {
      ModuleDefinition moduleDefinition = (ModuleDefinition) o1;
      Intrinsics.checkParameterIsNotNull(moduleDefinition, "$this$module");
      NotificationsListViewModelFactory viewModelFactory = NotificationsListViewModelFactory.INSTANCE;
      Kind factoryKind = Kind.Factory;
      // The view model is a Factory, so every request gets a new instance with its own
      // onlyImportant flag. Everything declared below is a Single.
      BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationsListViewModel.class));
      viewModelDefinition.setCreate(viewModelFactory);
      viewModelDefinition.setKind(factoryKind);
      // The view model goes through ViewModelRegistrar instead of declare, and markViewModel tags
      // the same definition afterwards. Keep the two calls together.
      ViewModelRegistrar.register(false, false, 1, moduleDefinition, viewModelDefinition);
      CoroutinesKt.markViewModel(viewModelDefinition);
      NotificationsRepositoryDefinition repositoryFactory = NotificationsRepositoryDefinition.INSTANCE;
      // singleKind is reused by all six definitions below, so changing it here changes every one
      // of them.
      Kind singleKind = Kind.Single;
      // Dependency chains: LocalStoreProvider, then LocalStore, then StorageBundle; and
      // SessionRepository, then MainRepositoryHolder, then StorageBundle. ResourceStringProvider
      // feeds both the mapper and the view model.
      BeanDefinition repositoryDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StorageBundle.class));
      repositoryDefinition.setCreate(repositoryFactory);
      repositoryDefinition.setKind(singleKind);
      moduleDefinition.declare(repositoryDefinition, new BeanOptions(false, false));
      NotificationsDataSourceDefinition dataSourceFactory = NotificationsDataSourceDefinition.INSTANCE;
      BeanDefinition dataSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MainRepositoryHolder.class));
      dataSourceDefinition.setCreate(dataSourceFactory);
      dataSourceDefinition.setKind(singleKind);
      moduleDefinition.declare(dataSourceDefinition, new BeanOptions(false, false));
      LocalStoreDefinition localStoreFactory = LocalStoreDefinition.INSTANCE;
      BeanDefinition localStoreDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LocalStore.class));
      localStoreDefinition.setCreate(localStoreFactory);
      localStoreDefinition.setKind(singleKind);
      moduleDefinition.declare(localStoreDefinition, new BeanOptions(false, false));
      LocalStoreProviderDefinition localStoreProviderFactory = LocalStoreProviderDefinition.INSTANCE;
      BeanDefinition localStoreProviderDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LocalStoreProvider.class));
      localStoreProviderDefinition.setCreate(localStoreProviderFactory);
      localStoreProviderDefinition.setKind(singleKind);
      moduleDefinition.declare(localStoreProviderDefinition, new BeanOptions(false, false));
      NotificationsUseCaseDefinition mapperFactory = NotificationsUseCaseDefinition.INSTANCE;
      // The mapper and the string provider are singletons shared by every view model instance the
      // factory creates.
      BeanDefinition mapperDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationUserModelMapper.class));
      mapperDefinition.setCreate(mapperFactory);
      mapperDefinition.setKind(singleKind);
      moduleDefinition.declare(mapperDefinition, new BeanOptions(false, false));
      ResourceProviderDefinition stringProviderFactory = ResourceProviderDefinition.INSTANCE;
      BeanDefinition stringProviderDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ResourceStringProvider.class));
      stringProviderDefinition.setCreate(stringProviderFactory);
      stringProviderDefinition.setKind(singleKind);
      moduleDefinition.declare(stringProviderDefinition, new BeanOptions(false, false));
      // Function1 needs a return value, so Unit is returned.
      return Unit.INSTANCE;
   }

   public NotificationsModuleDeclarations() {
      super(1);
   }
}
