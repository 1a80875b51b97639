/*
 * Fills a Koin Module with the discovery dependencies. Ten view models are declared as factories,
 * each passed through ViewModelRegistrar and then flagged with setIsViewModel, so every request
 * yields a new instance. Fifteen more types are declared as singles through declareDefinition;
 * none is created at start, so each is built on its first lookup. Dependencies are resolved by
 * class when first requested, so the order of declarations here does not limit which definitions
 * may depend on which.
 */
package discovery.di;

import app.album.dto.ResponseMapper2;
import app.album.dto.TrackMapper;

import app.discovery.mapper.AlbumModelMapper;
import app.discovery.mapper.ChartsDataMapper;
import app.discovery.mapper.DiscoveryMapper;
import app.discovery.mapper.SearchResultsBuilder;
import app.discovery.mapper.TrackModelMapper;

import kotlin.jvm.functions.Function1;

import app.model2.CommunityMentionsDataSource;
import app.model2.SearchRepository;

import app.network.SearchRemoteStorage;

import app.storage2.StorageHolder;

import app.alralio.di.ViewModelRegistrar;

import org.koin.core.qualifier.StringQualifier;

import com.torvevo.show4me.discovery.client.details.DiscoveryDetailsViewModel;
import com.torvevo.show4me.discovery.client.details.albums.DiscoveryDetailsAlbumsViewModel;
import com.torvevo.show4me.discovery.client.details.artists.DiscoveryDetailsArtistsViewModel;
import com.torvevo.show4me.discovery.client.details.cfAlbums.DiscoveryDetailsCfAlbumsViewModel;
import com.torvevo.show4me.discovery.client.details.cfconcert.DiscoveryDetailsCfConcertsViewModel;
import com.torvevo.show4me.discovery.client.details.charts.DiscoveryDetailsChartsViewModel;
import com.torvevo.show4me.discovery.client.popular.DiscoveryPopularViewModel;
import com.torvevo.show4me.discovery.client.search.all.SybeVoViewModel;
import com.torvevo.show4me.discovery.client.search.request.SybeVoRequestViewModel;
import com.torvevo.show4me.discovery.client.search.type.SybeVoResultsViewModel;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import music.MusicDependencies;

import analytics.AnalyticsTracker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import loader.ContentState;

import app.strings.StringProvider;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

import kotlin.Unit;

/**
 * Runs with the Module as its receiver when the module is built, and fills it in place.
 */
public final class DiscoveryModuleDefinition extends Lambda implements Function1 {
    public static final DiscoveryModuleDefinition INSTANCE = new DiscoveryModuleDefinition();

    /**
     * The argument must be a Module, or the cast throws. Every BeanDefinition below has a null
     * qualifier except the mentions source, so each class can be bound only once across loaded
     * modules unless override is set.
     */
    @Override
    public Object invoke(Object obj) {
        Module receiver = (Module) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        SybeVoViewModelDefinition searchDefinition = SybeVoViewModelDefinition.INSTANCE;
        // One Kind value is reused for all ten view-model definitions. Factory makes Koin run the
        // definition lambda on every get.
        Kind factoryKind = Kind.Factory;
        // The class passed last is the key consumers resolve by; the two nulls leave qualifier and
        // scope unset.
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SybeVoViewModel.class));
        beanDefinition.setDefinition(searchDefinition);
        beanDefinition.setKind(factoryKind);
        // Hands the definition to the module through ViewModelRegistrar. setIsViewModel then marks
        // it for Koin's Android view-model lookup.
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition);
        ModuleExtKt.setIsViewModel(beanDefinition);
        SybeVoResultsViewModelDefinition searchResultsDefinition = SybeVoResultsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SybeVoResultsViewModel.class));
        beanDefinition2.setDefinition(searchResultsDefinition);
        beanDefinition2.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition2);
        ModuleExtKt.setIsViewModel(beanDefinition2);
        // The popular-screen view model follows the same pattern, so each injection site gets its
        // own instance.
        DiscoveryPopularViewModelDefinition popularDefinition = DiscoveryPopularViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryPopularViewModel.class));
        beanDefinition3.setDefinition(popularDefinition);
        beanDefinition3.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition3);
        ModuleExtKt.setIsViewModel(beanDefinition3);
        // The cfConcerts, albums, cfAlbums, artists, charts and details view models follow. Each
        // is keyed by its own class, so requesting one never returns another.
        DiscoveryDetailsCfConcertsViewModelDefinition cfConcertsDefinition = DiscoveryDetailsCfConcertsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsCfConcertsViewModel.class));
        beanDefinition4.setDefinition(cfConcertsDefinition);
        beanDefinition4.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition4);
        ModuleExtKt.setIsViewModel(beanDefinition4);
        DiscoveryDetailsAlbumsViewModelDefinition albumsDefinition = DiscoveryDetailsAlbumsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsAlbumsViewModel.class));
        beanDefinition5.setDefinition(albumsDefinition);
        beanDefinition5.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition5);
        ModuleExtKt.setIsViewModel(beanDefinition5);
        DiscoveryDetailsCfAlbumsViewModelDefinition cfAlbumsDefinition = DiscoveryDetailsCfAlbumsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsCfAlbumsViewModel.class));
        beanDefinition6.setDefinition(cfAlbumsDefinition);
        beanDefinition6.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition6);
        ModuleExtKt.setIsViewModel(beanDefinition6);
        DiscoveryDetailsArtistsViewModelDefinition artistsDefinition = DiscoveryDetailsArtistsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsArtistsViewModel.class));
        beanDefinition7.setDefinition(artistsDefinition);
        beanDefinition7.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition7);
        ModuleExtKt.setIsViewModel(beanDefinition7);
        DiscoveryDetailsChartsViewModelDefinition chartsDefinition = DiscoveryDetailsChartsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsChartsViewModel.class));
        beanDefinition8.setDefinition(chartsDefinition);
        beanDefinition8.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition8);
        ModuleExtKt.setIsViewModel(beanDefinition8);
        DiscoveryDetailsViewModelDefinition detailsDefinition = DiscoveryDetailsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsViewModel.class));
        beanDefinition9.setDefinition(detailsDefinition);
        beanDefinition9.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition9);
        // The registrar arguments false, false, 1 are the same for all ten view models.
        ModuleExtKt.setIsViewModel(beanDefinition9);
        // Its lambda resolves SearchRepository and StringProvider, both declared below as singles,
        // so every new SybeVoRequestViewModel shares those two instances.
        SearchRequestViewModelFactory searchRequestDefinition = SearchRequestViewModelFactory.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SybeVoRequestViewModel.class));
        beanDefinition10.setDefinition(searchRequestDefinition);
        beanDefinition10.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition10);
        ModuleExtKt.setIsViewModel(beanDefinition10);
        // From here on the kind is Single. Entries are added with addDefinitionAdapter and
        // Options(false, false) instead of ViewModelRegistrar, and no markViewModel call
        // follows. SearchRepository's definition resolves SearchRemoteStorage, MusicDependencies
        // and StorageHolder, all declared below.
        CombinedServiceFactory searchRepositoryDefinition = CombinedServiceFactory.INSTANCE;
        // Single: Koin keeps the first instance it creates and returns it on later gets within the
        // same Koin application.
        Kind singleKind = Kind.Single;
        // Its lambda resolves three singles declared below; if any of them were absent from every
        // loaded module, the first get of SearchRepository would fail.
        BeanDefinition beanDefinition11 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchRepository.class));
        beanDefinition11.setDefinition(searchRepositoryDefinition);
        beanDefinition11.setKind(singleKind);
        // Options(false, false) means not created at start and no override, so another definition
        // for SearchRepository in a loaded module would clash.
        receiver.declareDefinition(beanDefinition11, new Options(false, false));
        // StorageHolder's lambda resolves ContentState, declared next, so the holder wraps the one
        // shared ContentState.
        WrappedServiceFactory storageHolderDefinition = WrappedServiceFactory.INSTANCE;
        BeanDefinition beanDefinition12 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StorageHolder.class));
        beanDefinition12.setDefinition(storageHolderDefinition);
        beanDefinition12.setKind(singleKind);
        receiver.declareDefinition(beanDefinition12, new Options(false, false));
        // ContentState has no dependencies; its definition calls the default constructor.
        PlainServiceFactory contentStateDefinition = PlainServiceFactory.INSTANCE;
        BeanDefinition beanDefinition13 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ContentState.class));
        beanDefinition13.setDefinition(contentStateDefinition);
        beanDefinition13.setKind(singleKind);
        // Because both are single, every later StorageHolder lookup reuses the same holder and the
        // same state.
        receiver.declareDefinition(beanDefinition13, new Options(false, false));
        // SearchRemoteStorage is one of SearchRepository's three inputs.
        ComposedRepositoryDefinition remoteStorageDefinition = ComposedRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition14 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchRemoteStorage.class));
        beanDefinition14.setDefinition(remoteStorageDefinition);
        beanDefinition14.setKind(singleKind);
        receiver.declareDefinition(beanDefinition14, new Options(false, false));
        // MusicDependencies is the third SearchRepository input.
        HomeRepositoryDefinition musicDependenciesDefinition = HomeRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition15 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MusicDependencies.class));
        beanDefinition15.setDefinition(musicDependenciesDefinition);
        beanDefinition15.setKind(singleKind);
        receiver.declareDefinition(beanDefinition15, new Options(false, false));
        // StringProvider is also resolved by SybeVoRequestViewModel's definition above.
        ResourcesProviderDefinition stringProviderDefinition = ResourcesProviderDefinition.INSTANCE;
        BeanDefinition beanDefinition16 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StringProvider.class));
        beanDefinition16.setDefinition(stringProviderDefinition);
        beanDefinition16.setKind(singleKind);
        // The app module binds the same StringProvider class; override lets both modules load.
        receiver.declareDefinition(beanDefinition16, new Options(false, true));
        // Definition objects here are named differently from the classes they produce, so match
        // each binding by the class given to getOrCreateKotlinClass.
        ChartsRepositoryDefinition resultsBuilderDefinition = ChartsRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition17 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchResultsBuilder.class));
        beanDefinition17.setDefinition(resultsBuilderDefinition);
        beanDefinition17.setKind(singleKind);
        receiver.declareDefinition(beanDefinition17, new Options(false, false));
        AlbumsRepositoryDefinition discoveryMapperDefinition = AlbumsRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition18 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryMapper.class));
        beanDefinition18.setDefinition(discoveryMapperDefinition);
        beanDefinition18.setKind(singleKind);
        receiver.declareDefinition(beanDefinition18, new Options(false, false));
        // ChartsDataMapper, TrackModelMapper, AlbumModelMapper, TrackMapper and ResponseMapper2
        // follow as plain singles, each with no qualifier and no override.
        ArtistsRepositoryDefinition chartsMapperDefinition = ArtistsRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition19 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ChartsDataMapper.class));
        beanDefinition19.setDefinition(chartsMapperDefinition);
        beanDefinition19.setKind(singleKind);
        receiver.declareDefinition(beanDefinition19, new Options(false, false));
        UseCaseDefinition trackModelMapperDefinition = UseCaseDefinition.INSTANCE;
        BeanDefinition beanDefinition20 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TrackModelMapper.class));
        beanDefinition20.setDefinition(trackModelMapperDefinition);
        beanDefinition20.setKind(singleKind);
        receiver.declareDefinition(beanDefinition20, new Options(false, false));
        EmptyDefinition albumModelMapperDefinition = EmptyDefinition.INSTANCE;
        BeanDefinition beanDefinition21 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlbumModelMapper.class));
        beanDefinition21.setDefinition(albumModelMapperDefinition);
        beanDefinition21.setKind(singleKind);
        receiver.declareDefinition(beanDefinition21, new Options(false, false));
        ApiDefinition trackMapperDefinition = ApiDefinition.INSTANCE;
        // To replace TrackMapper or ResponseMapper2 from another module, the new definition needs
        // override true, or this one has to be removed.
        BeanDefinition beanDefinition22 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TrackMapper.class));
        beanDefinition22.setDefinition(trackMapperDefinition);
        beanDefinition22.setKind(singleKind);
        receiver.declareDefinition(beanDefinition22, new Options(false, false));
        SourceDefinition responseMapperDefinition = SourceDefinition.INSTANCE;
        BeanDefinition beanDefinition23 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ResponseMapper2.class));
        beanDefinition23.setDefinition(responseMapperDefinition);
        beanDefinition23.setKind(singleKind);
        receiver.declareDefinition(beanDefinition23, new Options(false, false));
        Intrinsics.checkNotNull("mentions_source", "name");
        // This binding is reachable only by requesting CommunityMentionsDataSource with
        // StringQualifier "mentions_source"; an unqualified get for that class finds nothing here.
        StringQualifier mentionsQualifier = new StringQualifier("mentions_source");
        CatalogDefinition mentionsDefinition = CatalogDefinition.INSTANCE;
        // The qualifier goes in the first argument, unlike every other BeanDefinition in this
        // module.
        BeanDefinition beanDefinition24 = new BeanDefinition<>(mentionsQualifier, null, Reflection.getOrCreateKotlinClass(CommunityMentionsDataSource.class));
        beanDefinition24.setDefinition(mentionsDefinition);
        beanDefinition24.setKind(singleKind);
        // It uses the same options as the others; the qualifier, not the options, keeps it apart
        // from any unqualified CommunityMentionsDataSource binding.
        receiver.declareDefinition(beanDefinition24, new Options(false, false));
        LocalStorageDefinition localStorageDefinition = LocalStorageDefinition.INSTANCE;
        // AnalyticsTracker is bound with no qualifier, so every class that resolves it gets this
        // single instance.
        BeanDefinition beanDefinition25 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
        beanDefinition25.setDefinition(localStorageDefinition);
        beanDefinition25.setKind(singleKind);
        receiver.declareDefinition(beanDefinition25, new Options(false, false));
        // Unit satisfies the Function1 return type; Koin's module builder uses no result.
        return Unit.INSTANCE;
    }

    public DiscoveryModuleDefinition() {
        // Arity 1: the single argument is the Module being filled.
        super(1);
    }
}
