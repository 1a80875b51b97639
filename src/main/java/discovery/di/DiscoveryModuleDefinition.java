package discovery.di;

import app.album.dto.ResponseMapper2;
import app.album.dto.TrackMapper;

import app.discovery.mapper.AlbumModelMapper;
import app.discovery.mapper.ChartsDataMapper;
import app.discovery.mapper.DiscoveryMapper;
import app.discovery.mapper.SearchResultsBuilder;
import app.discovery.mapper.TrackModelMapper;

import app.functions2.Function1;

import app.model2.CommunityMentionsDataSource;
import app.model2.SearchRepository;

import app.network.SearchRemoteStorage;

import app.storage2.StorageHolder;

import app.alralio.di.ViewModelRegistrar;

import app.value.TextValue;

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

import coroutines.CoroutinesKt;

import music.MusicDependencies;

import persistence.LocalStorage;

import runtime.Lambda;
import runtime.Reflection;

import loader.ContentState;

import resources.StringProvider;

import beans.BeanDefinition;
import beans.BeanKind;
import beans.BeanOptions;

import app.kotlin.internal.Intrinsics;

import modules.ModuleDefinition;

import lang.Unit;

/**
 * Declares the discovery dependencies: ten view models with Factory kind and fifteen entries with
 * Single kind. Each entry is keyed by the class passed to getOrCreateKotlinClass. That key class,
 * not the definition object's name, decides which type the entry supplies.
 */
public final class DiscoveryModuleDefinition extends Lambda implements Function1 {
    public static final DiscoveryModuleDefinition INSTANCE = new DiscoveryModuleDefinition();

    @Override
    public Object invoke(Object obj) {
        ModuleDefinition receiver = (ModuleDefinition) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        SybeVoViewModelDefinition searchDefinition = SybeVoViewModelDefinition.INSTANCE;
        BeanKind factoryKind = BeanKind.Factory;
        // Every view model entry follows the same steps: create a definition keyed by class,
        // attach its definition object, set the kind, register through ViewModelRegistrar, then
        // call markViewModel. When adding a view model, repeat all of these steps. Leaving out
        // markViewModel leaves that definition unmarked, unlike its siblings.
        BeanDefinition beanDefinition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SybeVoViewModel.class));
        beanDefinition.setDefinition(searchDefinition);
        beanDefinition.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition);
        CoroutinesKt.markViewModel(beanDefinition);
        SybeVoResultsViewModelDefinition searchResultsDefinition = SybeVoResultsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SybeVoResultsViewModel.class));
        beanDefinition2.setDefinition(searchResultsDefinition);
        beanDefinition2.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition2);
        CoroutinesKt.markViewModel(beanDefinition2);
        DiscoveryPopularViewModelDefinition popularDefinition = DiscoveryPopularViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryPopularViewModel.class));
        beanDefinition3.setDefinition(popularDefinition);
        beanDefinition3.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition3);
        CoroutinesKt.markViewModel(beanDefinition3);
        DiscoveryDetailsCfConcertsViewModelDefinition cfConcertsDefinition = DiscoveryDetailsCfConcertsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsCfConcertsViewModel.class));
        beanDefinition4.setDefinition(cfConcertsDefinition);
        beanDefinition4.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition4);
        CoroutinesKt.markViewModel(beanDefinition4);
        DiscoveryDetailsAlbumsViewModelDefinition albumsDefinition = DiscoveryDetailsAlbumsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsAlbumsViewModel.class));
        beanDefinition5.setDefinition(albumsDefinition);
        beanDefinition5.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition5);
        CoroutinesKt.markViewModel(beanDefinition5);
        DiscoveryDetailsCfAlbumsViewModelDefinition cfAlbumsDefinition = DiscoveryDetailsCfAlbumsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsCfAlbumsViewModel.class));
        beanDefinition6.setDefinition(cfAlbumsDefinition);
        beanDefinition6.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition6);
        CoroutinesKt.markViewModel(beanDefinition6);
        DiscoveryDetailsArtistsViewModelDefinition artistsDefinition = DiscoveryDetailsArtistsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition7 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsArtistsViewModel.class));
        beanDefinition7.setDefinition(artistsDefinition);
        beanDefinition7.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition7);
        CoroutinesKt.markViewModel(beanDefinition7);
        DiscoveryDetailsChartsViewModelDefinition chartsDefinition = DiscoveryDetailsChartsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsChartsViewModel.class));
        beanDefinition8.setDefinition(chartsDefinition);
        beanDefinition8.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition8);
        CoroutinesKt.markViewModel(beanDefinition8);
        DiscoveryDetailsViewModelDefinition detailsDefinition = DiscoveryDetailsViewModelDefinition.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryDetailsViewModel.class));
        beanDefinition9.setDefinition(detailsDefinition);
        beanDefinition9.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition9);
        CoroutinesKt.markViewModel(beanDefinition9);
        // SearchRequestViewModelFactory resolves SearchRepository and StringProvider without
        // qualifiers. Both are registered further down in this module.
        SearchRequestViewModelFactory searchRequestDefinition = SearchRequestViewModelFactory.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SybeVoRequestViewModel.class));
        beanDefinition10.setDefinition(searchRequestDefinition);
        beanDefinition10.setKind(factoryKind);
        ViewModelRegistrar.register(false, false, 1, receiver, beanDefinition10);
        CoroutinesKt.markViewModel(beanDefinition10);
        // From here on the kind is Single. Entries are added with addDefinitionAdapter and
        // BeanOptions(false, false) instead of ViewModelRegistrar, and no markViewModel call
        // follows. SearchRepository's definition resolves SearchRemoteStorage, MusicDependencies
        // and StorageHolder, all declared below.
        CombinedServiceFactory searchRepositoryDefinition = CombinedServiceFactory.INSTANCE;
        BeanKind singleKind = BeanKind.Single;
        BeanDefinition beanDefinition11 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchRepository.class));
        beanDefinition11.setDefinition(searchRepositoryDefinition);
        beanDefinition11.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition11, new BeanOptions(false, false));
        // StorageHolder's definition resolves ContentState, which is the next entry.
        WrappedServiceFactory storageHolderDefinition = WrappedServiceFactory.INSTANCE;
        BeanDefinition beanDefinition12 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StorageHolder.class));
        beanDefinition12.setDefinition(storageHolderDefinition);
        beanDefinition12.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition12, new BeanOptions(false, false));
        // ContentState's definition takes no dependencies.
        PlainServiceFactory contentStateDefinition = PlainServiceFactory.INSTANCE;
        BeanDefinition beanDefinition13 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ContentState.class));
        beanDefinition13.setDefinition(contentStateDefinition);
        beanDefinition13.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition13, new BeanOptions(false, false));
        ComposedRepositoryDefinition remoteStorageDefinition = ComposedRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition14 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchRemoteStorage.class));
        beanDefinition14.setDefinition(remoteStorageDefinition);
        beanDefinition14.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition14, new BeanOptions(false, false));
        HomeRepositoryDefinition musicDependenciesDefinition = HomeRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition15 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(MusicDependencies.class));
        beanDefinition15.setDefinition(musicDependenciesDefinition);
        beanDefinition15.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition15, new BeanOptions(false, false));
        ResourcesProviderDefinition stringProviderDefinition = ResourcesProviderDefinition.INSTANCE;
        BeanDefinition beanDefinition16 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StringProvider.class));
        beanDefinition16.setDefinition(stringProviderDefinition);
        beanDefinition16.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition16, new BeanOptions(false, false));
        ChartsRepositoryDefinition resultsBuilderDefinition = ChartsRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition17 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SearchResultsBuilder.class));
        beanDefinition17.setDefinition(resultsBuilderDefinition);
        beanDefinition17.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition17, new BeanOptions(false, false));
        AlbumsRepositoryDefinition discoveryMapperDefinition = AlbumsRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition18 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscoveryMapper.class));
        beanDefinition18.setDefinition(discoveryMapperDefinition);
        beanDefinition18.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition18, new BeanOptions(false, false));
        ArtistsRepositoryDefinition chartsMapperDefinition = ArtistsRepositoryDefinition.INSTANCE;
        BeanDefinition beanDefinition19 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ChartsDataMapper.class));
        beanDefinition19.setDefinition(chartsMapperDefinition);
        beanDefinition19.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition19, new BeanOptions(false, false));
        UseCaseDefinition trackModelMapperDefinition = UseCaseDefinition.INSTANCE;
        BeanDefinition beanDefinition20 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TrackModelMapper.class));
        beanDefinition20.setDefinition(trackModelMapperDefinition);
        beanDefinition20.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition20, new BeanOptions(false, false));
        EmptyDefinition albumModelMapperDefinition = EmptyDefinition.INSTANCE;
        BeanDefinition beanDefinition21 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlbumModelMapper.class));
        beanDefinition21.setDefinition(albumModelMapperDefinition);
        beanDefinition21.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition21, new BeanOptions(false, false));
        ApiDefinition trackMapperDefinition = ApiDefinition.INSTANCE;
        BeanDefinition beanDefinition22 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TrackMapper.class));
        beanDefinition22.setDefinition(trackMapperDefinition);
        beanDefinition22.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition22, new BeanOptions(false, false));
        SourceDefinition responseMapperDefinition = SourceDefinition.INSTANCE;
        BeanDefinition beanDefinition23 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ResponseMapper2.class));
        beanDefinition23.setDefinition(responseMapperDefinition);
        beanDefinition23.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition23, new BeanOptions(false, false));
        // The check runs on a string literal, so it always passes.
        Intrinsics.checkNotNull("mentions_source", "name");
        // This is the only entry with a qualifier. CommunityMentionsDataSource is registered under
        // "mentions_source" rather than unqualified like every other entry, so lookups for it must
        // pass that same name.
        TextValue mentionsQualifier = new TextValue("mentions_source");
        CatalogDefinition mentionsDefinition = CatalogDefinition.INSTANCE;
        BeanDefinition beanDefinition24 = new BeanDefinition<>(mentionsQualifier, null, Reflection.getOrCreateKotlinClass(CommunityMentionsDataSource.class));
        beanDefinition24.setDefinition(mentionsDefinition);
        beanDefinition24.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition24, new BeanOptions(false, false));
        LocalStorageDefinition localStorageDefinition = LocalStorageDefinition.INSTANCE;
        BeanDefinition beanDefinition25 = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LocalStorage.class));
        beanDefinition25.setDefinition(localStorageDefinition);
        beanDefinition25.setKind(singleKind);
        receiver.addDefinitionAdapter(beanDefinition25, new BeanOptions(false, false));
        // The receiver is filled in place; the return value is only Unit.
        return Unit.INSTANCE;
    }

    public DiscoveryModuleDefinition() {
        // Arity 1: the single argument is the ModuleDefinition being filled.
        super(1);
    }
}
