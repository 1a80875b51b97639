/*
 * Builds the Koin module that wires the app's player, storage, session and main-screen objects.
 * AppModuleInit is the module's declaration lambda. For each type it creates a BeanDefinition
 * keyed by that type's KClass, attaches one of this package's Function2 definition classes as the
 * constructor, sets the kind and registers the definition on the module. Twelve types are singles,
 * and MainViewModel is a factory flagged as a view model. No bean is created here: each definition
 * runs only when a scope first asks for its type, so the declaration order need not follow the
 * dependency order.
 */
package app.di4;

import app.analytics.MainAnalyticsManager;
import app.auth.model.EmptyAuthModel;
import app.main.TrackListMapper;
import app.media.MediaBrowserConnector;
import app.media.PlayerMediaCallback;
import app.provider.ResourceStringProvider;
import app.remote.RemoteStorage;
import app.repositories.RepositoryBundle;
import app.session.SessionRepository;
import app.session.SessionRepositoryImpl;
import app.storage5.CommonLocalStorageHolder;
import com.torvevo.show4me.main.client.MainViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import network.NetworkMonitor;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModules {

    public static final AppModules INSTANCE = new AppModules();

    /**
     * The module is built once, when this class is initialized. Koin's module function runs
     * AppModuleInit against a new Module right away, and the two false flags leave that module
     * neither eager nor overriding.
     */
    public static final Module module = ModuleKt.module(false, false, AppModuleInit.INSTANCE);

    /**
     * Its single argument is the Module under construction. It returns Unit, as Koin's module
     * declaration type requires.
     */
    public static final class AppModuleInit extends Lambda implements Function1 {
        public static final AppModuleInit INSTANCE = new AppModuleInit();

        public AppModuleInit() {
            super(1);
        }

        @Override
        public final Object invoke(Object moduleDef) {
            Module moduleInitContext = (Module) moduleDef;

            NetworkMonitorFactory networkMonitorFactory = NetworkMonitorFactory.Companion.getInstance();
            // With Kind.Single, Koin creates one instance on the first get and returns that same
            // instance for every later get from this container.
            Kind definition = Kind.Single;
            // There is no qualifier and no scope name, so the bean is found by its type alone in
            // the root scope.
            BeanDefinition<NetworkMonitor> networkMonitorBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NetworkMonitor.class));
            networkMonitorBeanDefinition.setDefinition(networkMonitorFactory);
            networkMonitorBeanDefinition.setKind(definition);
            // These Options make the bean neither created at start nor allowed to override. A
            // second unqualified NetworkMonitor definition in another module would therefore make
            // module loading fail.
            moduleInitContext.declareDefinition(networkMonitorBeanDefinition, new Options(false, false));
            KClass<NetworkMonitor> networkMonitorKClass = Reflection.getOrCreateKotlinClass(NetworkMonitor.class);
            networkMonitorBeanDefinition.getSecondaryTypes().add(networkMonitorKClass);


            // PlayerMediaCallback resolves SimpleExoPlayer, so the player it controls is this one
            // shared instance.
            ExoPlayerDefinition exoPlayerFactory = ExoPlayerDefinition.INSTANCE;
            Kind definition2 = Kind.Single;
            BeanDefinition<?> exoPlayerBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SimpleExoPlayer.class));
            exoPlayerBeanDefinition.setDefinition(exoPlayerFactory);
            exoPlayerBeanDefinition.setKind(definition2);
            moduleInitContext.declareDefinition(exoPlayerBeanDefinition, new Options(false, false));



            PlayerServiceConnectionDefinition playerServiceConnectionFactory = PlayerServiceConnectionDefinition.INSTANCE;
            Kind definition3 = Kind.Single;
            // MainViewModel is a factory but this connector is a single, so every view model
            // instance receives the same MediaBrowserConnector.
            BeanDefinition<?> mediaBrowserConnectorBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MediaBrowserConnector.class));
            mediaBrowserConnectorBeanDefinition.setDefinition(playerServiceConnectionFactory);
            mediaBrowserConnectorBeanDefinition.setKind(definition3);
            moduleInitContext.declareDefinition(mediaBrowserConnectorBeanDefinition, new Options(false, false));

            PlaybackControllerDefinition playbackControllerFactory = PlaybackControllerDefinition.INSTANCE;
            Kind definition4 = Kind.Single;
            BeanDefinition<?> playbackControllerBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PlayerMediaCallback.class));
            playbackControllerBeanDefinition.setDefinition(playbackControllerFactory);
            playbackControllerBeanDefinition.setKind(definition4);
            moduleInitContext.declareDefinition(playbackControllerBeanDefinition, new Options(false, false));

            ResourceProviderDefinition resourceStringProviderFactory = ResourceProviderDefinition.INSTANCE;
            Kind definition5 = Kind.Single;
            BeanDefinition<?> resourceStringProviderBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ResourceStringProvider.class));
            resourceStringProviderBeanDefinition.setDefinition(resourceStringProviderFactory);
            resourceStringProviderBeanDefinition.setKind(definition5);
            moduleInitContext.declareDefinition(resourceStringProviderBeanDefinition, new Options(false, false));

            StateDefinition commonLocalStorageHolderFactory = StateDefinition.INSTANCE;
            Kind definition6 = Kind.Single;
            BeanDefinition<?> commonLocalStorageHolderBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CommonLocalStorageHolder.class));
            commonLocalStorageHolderBeanDefinition.setDefinition(commonLocalStorageHolderFactory);
            commonLocalStorageHolderBeanDefinition.setKind(definition6);
            moduleInitContext.declareDefinition(commonLocalStorageHolderBeanDefinition, new Options(false, false));

            EmptyDefinition emptyAuthModelFactory = EmptyDefinition.INSTANCE;
            Kind definition7 = Kind.Single;
            // Because this is a single, the RemoteStorage built from it and any other consumer
            // share one EmptyAuthModel.
            BeanDefinition<?> emptyAuthModelBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EmptyAuthModel.class));
            emptyAuthModelBeanDefinition.setDefinition(emptyAuthModelFactory);
            emptyAuthModelBeanDefinition.setKind(definition7);
            moduleInitContext.declareDefinition(emptyAuthModelBeanDefinition, new Options(false, false));

            CacheDefinition remoteStorageFactory = CacheDefinition.INSTANCE;
            Kind definition8 = Kind.Single;
            BeanDefinition<?> remoteStorageBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RemoteStorage.class));
            remoteStorageBeanDefinition.setDefinition(remoteStorageFactory);
            remoteStorageBeanDefinition.setKind(definition8);
            moduleInitContext.declareDefinition(remoteStorageBeanDefinition, new Options(false, false));

            AggregateDefinition repositoryBundleFactory = AggregateDefinition.INSTANCE;
            Kind definition9 = Kind.Single;
            // SessionRepositoryImpl receives the bundle created on its first resolution. The
            // bundle's five members are resolved once, at that point.
            BeanDefinition<?> repositoryBundleBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RepositoryBundle.class));
            repositoryBundleBeanDefinition.setDefinition(repositoryBundleFactory);
            repositoryBundleBeanDefinition.setKind(definition9);
            moduleInitContext.declareDefinition(repositoryBundleBeanDefinition, new Options(false, false));

            PresenterDefinition sessionRepositoryImplFactory = PresenterDefinition.INSTANCE;
            Kind definition10 = Kind.Single;
            BeanDefinition<?> sessionRepositoryImplBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SessionRepositoryImpl.class));
            sessionRepositoryImplBeanDefinition.setDefinition(sessionRepositoryImplFactory);
            sessionRepositoryImplBeanDefinition.setKind(definition10);
            moduleInitContext.declareDefinition(sessionRepositoryImplBeanDefinition, new Options(false, false));
            // The SessionRepository secondary type lets a get of the interface, as
            // MainViewModelFactory does, return this SessionRepositoryImpl single. Without it,
            // that lookup finds no definition. It is added after declareDefinition, the same order
            // Koin's bind uses after single.
            KClass<SessionRepository> sessionRepositoryKClass = Reflection.getOrCreateKotlinClass(SessionRepository.class);
            sessionRepositoryImplBeanDefinition.getSecondaryTypes().add(sessionRepositoryKClass);

            RepositoryDefinition trackListMapperFactory = RepositoryDefinition.INSTANCE;
            Kind definition11 = Kind.Single;
            BeanDefinition<?> trackListMapperBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TrackListMapper.class));
            trackListMapperBeanDefinition.setDefinition(trackListMapperFactory);
            trackListMapperBeanDefinition.setKind(definition11);
            moduleInitContext.declareDefinition(trackListMapperBeanDefinition, new Options(false, false));

            ConfigStoreDefinition mainAnalyticsManagerFactory = ConfigStoreDefinition.INSTANCE;
            Kind definition12 = Kind.Single;
            // No definition in this module asks for MainAnalyticsManager, so it is built only when
            // code elsewhere resolves it.
            BeanDefinition<?> mainAnalyticsManagerBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MainAnalyticsManager.class));
            mainAnalyticsManagerBeanDefinition.setDefinition(mainAnalyticsManagerFactory);
            mainAnalyticsManagerBeanDefinition.setKind(definition12);
            moduleInitContext.declareDefinition(mainAnalyticsManagerBeanDefinition, new Options(false, false));

            // The view model is a factory bean, registered and then flagged as a view model
            MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
            // With Kind.Factory, every resolution runs MainViewModelFactory again and yields a new
            // MainViewModel. The singles it depends on are shared among all of those instances.
            Kind definition13 = Kind.Factory;
            BeanDefinition<?> mainViewModelBeanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MainViewModel.class));
            mainViewModelBeanDefinition.setDefinition(mainViewModelFactory);
            mainViewModelBeanDefinition.setKind(definition13);
            app.alralio.di.ViewModelRegistrar.register(false, false, 1, moduleInitContext, mainViewModelBeanDefinition);
            // Sets Koin's view-model flag on the definition, as the androidx viewModel DSL does
            // for its own declarations.
            org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(mainViewModelBeanDefinition);

            return Unit.INSTANCE;
        }
    }
}
