/*
 * Fills a Koin module with the client library's definitions when the module DSL runs this lambda
 * on it. Each entry pairs a target class with a definition object from this package, sets its kind
 * and adds it to the receiver. Nine singles go straight through declareDefinition, while three
 * view model factories go through ViewModelRegistrar and are then flagged as view models. The
 * definition objects' names do not match what they build, so the class given to each
 * BeanDefinition is the key to follow; for example, HistoryStoreDefinition supplies
 * AlbumResponseMapper.
 */
package app.di2;

import com.torvevo.show4me.library.client.albums.AlbumsViewModel;
import com.torvevo.show4me.library.client.valnenix.LibraryValneNixViewModel;
import com.torvevo.show4me.library.client.tracks.TracksViewModel;

import app.album.api.AlbumResponseMapper;
import app.alralio.di.ViewModelRegistrar;
import app.functions.LibraryRepository;
import app.library.AlbumListMapper;
import app.library.TrackListMapper;
import app.player.PlayerDependencies;
import app.post.storage.StorageManager;
import app.result.cache.ResultCache;

import library.events.LibraryAnalyticsManager;

import personal.PersonalListSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/** Registers the client's singletons and view model factories. */
public final class ClientModuleConfig extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ClientModuleConfig INSTANCE = new ClientModuleConfig();

    public ClientModuleConfig() {
        super(1);
    }

    @Override
    public final Unit invoke(Module receiver) {
        HistoryStoreDefinition definition = HistoryStoreDefinition.INSTANCE;
        // This one Kind.Single value is reused for all nine singleton beans, so each is built once
        // per container on its first request.
        Kind kind = Kind.Single;
        // The first two BeanDefinition arguments are null, so the bean has no qualifier and is
        // found by class alone, which is exactly how the definitions' get(..., null, null) calls
        // reach it.
        BeanDefinition albumResponseMapperBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlbumResponseMapper.class));
        albumResponseMapperBean.setDefinition(definition);
        albumResponseMapperBean.setKind(kind);
        // Options(false, false) leaves createdAtStart and override off, so the bean is built
        // lazily and a second definition for the same type is rejected rather than replacing this
        // one.
        receiver.declareDefinition(albumResponseMapperBean, new Options(false, false));
        // PersonalListSource, built by ComposedRepositoryDefinition, receives the
        // AlbumResponseMapper registered just above.
        ComposedRepositoryDefinition composedRepositoryDefinition = ComposedRepositoryDefinition.INSTANCE;
        BeanDefinition personalListSourceBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PersonalListSource.class));
        personalListSourceBean.setDefinition(composedRepositoryDefinition);
        personalListSourceBean.setKind(kind);
        receiver.declareDefinition(personalListSourceBean, new Options(false, false));
        // WrapperDefinition builds PlayerDependencies and defers its MusicRepository lookup
        // through ScopedLazyProvider.
        WrapperDefinition wrapperDefinition = WrapperDefinition.INSTANCE;
        BeanDefinition playerDependenciesBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PlayerDependencies.class));
        playerDependenciesBean.setDefinition(wrapperDefinition);
        playerDependenciesBean.setKind(kind);
        receiver.declareDefinition(playerDependenciesBean, new Options(false, false));
        // ResultCache needs no dependencies; StorageManager below receives this same singleton.
        StoreDefinition storeDefinition = StoreDefinition.INSTANCE;
        BeanDefinition resultCacheBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ResultCache.class));
        resultCacheBean.setDefinition(storeDefinition);
        resultCacheBean.setKind(kind);
        receiver.declareDefinition(resultCacheBean, new Options(false, false));
        // DataSourceDefinition builds StorageManager from CommonLocalStorage and the ResultCache
        // singleton.
        DataSourceDefinition dataSourceDefinition = DataSourceDefinition.INSTANCE;
        BeanDefinition storageManagerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StorageManager.class));
        storageManagerBean.setDefinition(dataSourceDefinition);
        storageManagerBean.setKind(kind);
        receiver.declareDefinition(storageManagerBean, new Options(false, false));
        // RepositoryDefinition builds LibraryRepository from StorageManager, PersonalListSource,
        // PlayerDependencies and PaymentManager; all three view models below request it.
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        BeanDefinition libraryRepositoryBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LibraryRepository.class));
        libraryRepositoryBean.setDefinition(repositoryDefinition);
        libraryRepositoryBean.setKind(kind);
        receiver.declareDefinition(libraryRepositoryBean, new Options(false, false));
        // UserServiceDefinition supplies TrackListMapper, which TracksViewModel consumes.
        UserServiceDefinition userServiceDefinition = UserServiceDefinition.INSTANCE;
        BeanDefinition trackListMapperBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TrackListMapper.class));
        trackListMapperBean.setDefinition(userServiceDefinition);
        trackListMapperBean.setKind(kind);
        receiver.declareDefinition(trackListMapperBean, new Options(false, false));
        // ServiceDefinition supplies AlbumListMapper, which AlbumsViewModel consumes.
        ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
        BeanDefinition albumListMapperBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlbumListMapper.class));
        albumListMapperBean.setDefinition(serviceDefinition);
        albumListMapperBean.setKind(kind);
        receiver.declareDefinition(albumListMapperBean, new Options(false, false));
        // ApiDefinition supplies LibraryAnalyticsManager; no other definition in this package
        // requests it.
        ApiDefinition apiDefinition = ApiDefinition.INSTANCE;
        BeanDefinition libraryAnalyticsManagerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LibraryAnalyticsManager.class));
        libraryAnalyticsManagerBean.setDefinition(apiDefinition);
        libraryAnalyticsManagerBean.setKind(kind);
        receiver.declareDefinition(libraryAnalyticsManagerBean, new Options(false, false));
        ValneNixViewModelDefinition valneNixViewModelDefinition = ValneNixViewModelDefinition.INSTANCE;
        // The view models switch to Kind.Factory, so each lookup reruns the definition and returns
        // a fresh instance; the two that take a user id can therefore be built for different
        // users.
        Kind kind2 = Kind.Factory;
        BeanDefinition libraryValneNixViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LibraryValneNixViewModel.class));
        libraryValneNixViewModelBean.setDefinition(valneNixViewModelDefinition);
        libraryValneNixViewModelBean.setKind(kind2);
        // Unlike the singles, these beans are passed to ViewModelRegistrar together with the
        // module instead of being declared directly.
        ViewModelRegistrar.register(false, false, 1, receiver, libraryValneNixViewModelBean);
        // setIsViewModel marks the bean as a view model definition so Koin's AndroidX view model
        // lookups recognise it; each of the three view models gets this call.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(libraryValneNixViewModelBean);
        TracksViewModelDefinition tracksViewModelDefinition = TracksViewModelDefinition.INSTANCE;
        BeanDefinition tracksViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TracksViewModel.class));
        tracksViewModelBean.setDefinition(tracksViewModelDefinition);
        tracksViewModelBean.setKind(kind2);
        ViewModelRegistrar.register(false, false, 1, receiver, tracksViewModelBean);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(tracksViewModelBean);
        AlbumsViewModelDefinition albumsViewModelDefinition = AlbumsViewModelDefinition.INSTANCE;
        BeanDefinition albumsViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlbumsViewModel.class));
        albumsViewModelBean.setDefinition(albumsViewModelDefinition);
        albumsViewModelBean.setKind(kind2);
        ViewModelRegistrar.register(false, false, 1, receiver, albumsViewModelBean);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(albumsViewModelBean);
        // Unit is returned because the module DSL takes a Function1 from Module to Unit.
        return Unit.INSTANCE;
    }
}
