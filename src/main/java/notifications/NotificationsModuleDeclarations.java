/*
 * Fills the Koin module it is given with the notifications feature's definitions: it passes one
 * view model factory definition to ViewModelRegistrar and declares six singles, each built by one
 * of the lambda classes beside it. Every definition follows the same steps: create a
 * BeanDefinition keyed by the produced class, attach its lambda, set its kind, then add it to the
 * module. The singles form the graph the view model needs: StorageBundle from
 * NotificationDataSource and MainRepositoryHolder, NotificationDataSource from LocalStoreProvider,
 * and NotificationUserModelMapper from ResourceStringProvider.
 */
package notifications;

import com.torvevo.show4me.notification.client.list.NotificationsListViewModel;

import kotlin.Unit;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import kotlin.jvm.functions.Function1;
import model.LocalStoreProvider;
import org.koin.core.module.Module;
import app.notification.NotificationUserModelMapper;
import notification2.StorageBundle;
import app.repository.MainRepositoryHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.notification.model.NotificationDataSource;
import app.provider.ResourceStringProvider;
import kotlin.jvm.internal.Intrinsics;
import app.alralio.di.ViewModelRegistrar;

/**
 * Declares the notifications list view model as a factory and its dependencies as singletons.
 */
public final class NotificationsModuleDeclarations extends Lambda implements Function1 {
   public static final NotificationsModuleDeclarations INSTANCE = new NotificationsModuleDeclarations();

   @Override
   public Object invoke(Object o1) {
      Module moduleDefinition = (Module) o1;
      // Throws if the module is null, before any definition is added.
      Intrinsics.checkParameterIsNotNull(moduleDefinition, "$this$module");
      NotificationsListViewModelFactory viewModelFactory = NotificationsListViewModelFactory.INSTANCE;
      Kind factoryKind = Kind.Factory;
      BeanDefinition viewModelDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationsListViewModel.class));
      viewModelDefinition.setDefinition(viewModelFactory);
      // Factory kind: every request reruns NotificationsListViewModelFactory instead of reusing
      // one instance, so each caller's flag gets its own view model.
      viewModelDefinition.setKind(factoryKind);
      ViewModelRegistrar.register(false, false, 1, moduleDefinition, viewModelDefinition);
      // Koin's Android extension flags the definition as a view model; this happens after the
      // registrar call.
      ModuleExtKt.setIsViewModel(viewModelDefinition);
      NotificationsRepositoryDefinition repositoryFactory = NotificationsRepositoryDefinition.INSTANCE;
      // This one Single value serves all six remaining definitions: each gets one shared instance
      // per container, built on first request because none is created at start.
      Kind singleKind = Kind.Single;
      BeanDefinition repositoryDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StorageBundle.class));
      repositoryDefinition.setDefinition(repositoryFactory);
      repositoryDefinition.setKind(singleKind);
      // Options(false, false): not created at start and no override, so another StorageBundle
      // binding in the same container makes loading fail.
      moduleDefinition.declareDefinition(repositoryDefinition, new Options(false, false));
      NotificationsDataSourceDefinition dataSourceFactory = NotificationsDataSourceDefinition.INSTANCE;
      BeanDefinition dataSourceDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MainRepositoryHolder.class));
      dataSourceDefinition.setDefinition(dataSourceFactory);
      dataSourceDefinition.setKind(singleKind);
      moduleDefinition.declareDefinition(dataSourceDefinition, new Options(false, false));
      // LocalStoreDefinition builds the NotificationDataSource; its LocalStoreProvider dependency
      // is declared only afterwards, which works because lookups happen when an instance is
      // requested, not while declaring.
      LocalStoreDefinition localStoreFactory = LocalStoreDefinition.INSTANCE;
      BeanDefinition localStoreDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationDataSource.class));
      localStoreDefinition.setDefinition(localStoreFactory);
      localStoreDefinition.setKind(singleKind);
      moduleDefinition.declareDefinition(localStoreDefinition, new Options(false, false));
      LocalStoreProviderDefinition localStoreProviderFactory = LocalStoreProviderDefinition.INSTANCE;
      BeanDefinition localStoreProviderDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LocalStoreProvider.class));
      localStoreProviderDefinition.setDefinition(localStoreProviderFactory);
      localStoreProviderDefinition.setKind(singleKind);
      moduleDefinition.declareDefinition(localStoreProviderDefinition, new Options(false, false));
      NotificationsUseCaseDefinition mapperFactory = NotificationsUseCaseDefinition.INSTANCE;
      // NotificationsUseCaseDefinition is the lambda that builds this mapper from the
      // ResourceStringProvider.
      BeanDefinition mapperDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationUserModelMapper.class));
      mapperDefinition.setDefinition(mapperFactory);
      mapperDefinition.setKind(singleKind);
      moduleDefinition.declareDefinition(mapperDefinition, new Options(false, false));
      ResourceProviderDefinition stringProviderFactory = ResourceProviderDefinition.INSTANCE;
      BeanDefinition stringProviderDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ResourceStringProvider.class));
      stringProviderDefinition.setDefinition(stringProviderFactory);
      stringProviderDefinition.setKind(singleKind);
      // The main module binds the same ResourceStringProvider class; override lets both modules load.
      moduleDefinition.declareDefinition(stringProviderDefinition, new Options(false, true));
      return Unit.INSTANCE;
   }

   public NotificationsModuleDeclarations() {
      super(1);
   }
}
