/*
 * Describes this feature's Koin module as a Function1 over Module. AlraLioModule passes the shared
 * instance to ModuleKt.module, which runs invoke on the new module; invoke declares the singles
 * through declareDefinition with a fresh Options each, then hands the five view model definitions
 * to ViewModelRegistrar and marks them as view models. Declaration order does not fix construction
 * order: each definition resolves its dependencies by class only when an instance is requested, so
 * a dependency may be declared after its consumer, or in another module.
 */
package app.alralio.di;

import com.torvevo.show4me.alralio.client.AlraLioViewModel;
import com.torvevo.show4me.alralio.client.about.cfablums.AlraLioCfAlbumsViewModel;
import com.torvevo.show4me.alralio.client.about.cfconcerts.AlraLioCfConcertsViewModel;
import com.torvevo.show4me.alralio.client.about.discography.AlraLioDiscographyViewModel;
import com.torvevo.show4me.alralio.client.premium.cancel.ACCancelPremiumViewModel;

import app.alralio.async.EmptyState;
import app.alralio.async.PlayListFactory;
import app.alralio.async.PriceMapperHolder;
import app.alralio.async.AlraLioListMapper;
import app.analytics3.ArtistAnalyticsTracker;
import app.band.ArtistRepository;
import app.remote.ApiProvider;
import app.repos.Repositories;
import app.discography.DiscographyRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the module with nine singles and five view model factories. Each BeanDefinition is keyed by the
 * Kotlin class its definition returns, so a key and its definition must change together.
 */
public final class AlraLioModuleConfig extends Lambda implements Function1 {
    /**
     * One stateless instance serves every use; AlraLioModule reads it when building alraLioModule.
     */
    public static final AlraLioModuleConfig INSTANCE = new AlraLioModuleConfig();

    /**
     * Arity 1 matches Function1, since invoke receives only the module being filled.
     */
    public AlraLioModuleConfig() {
        super(1);
    }

    /**
     * Each call declares fourteen definitions on the given module and returns Unit; the module is
     * changed in place.
     */
    @Override
    public Object invoke(Object module) {
        org.koin.core.module.Module $this$module = (org.koin.core.module.Module) module;
        // A null module fails here, before any BeanDefinition is built.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // The singles form a chain: DiscographyRepository feeds ApiProvider, and ApiProvider
        // together with Repositories feeds ArtistRepository. PlayListFactory, PriceMapperHolder
        // and AlraLioListMapper feed view models directly.
        org.koin.core.definition.Kind singleScope = org.koin.core.definition.Kind.Single;
        // DiscographyRepositoryDefinition needs StringProvider, which this module never declares,
        // so that lookup relies on another module loaded alongside.
        DiscographyRepositoryDefinition discographyRepositoryDefinition = DiscographyRepositoryDefinition.INSTANCE;
        // Every single takes the same steps: build BeanDefinition with the returned class, hand the
        // definition to setDefinition and the kind to setKind, then add it with a fresh Options(false, false).
        org.koin.core.definition.BeanDefinition saveBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DiscographyRepository.class));
        saveBean.setDefinition(discographyRepositoryDefinition);
        // Kind.Single makes Koin build the instance on first request and return that same object
        // afterwards.
        saveBean.setKind(singleScope);
        // Options(false, false) means not created at start and not overriding an earlier
        // definition of the same class.
        $this$module.declareDefinition(saveBean, new org.koin.core.definition.Options(false, false));
        // AlraLioServiceDefinition is the definition whose result is ApiProvider, so the key below
        // is ApiProvider despite the local name.
        AlraLioServiceDefinition discographyService = AlraLioServiceDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ApiProvider.class));
        saveBean2.setDefinition(discographyService);
        saveBean2.setKind(singleScope);
        $this$module.declareDefinition(saveBean2, new org.koin.core.definition.Options(false, false));
        // AlraLioRepositoryDefinition returns Repositories, which is the key used here.
        AlraLioRepositoryDefinition playlistApi = AlraLioRepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Repositories.class));
        saveBean3.setDefinition(playlistApi);
        saveBean3.setKind(singleScope);
        // Repositories needs MusicRepository, PostRepository and CrowdfundingRepository, none of
        // which this module declares.
        $this$module.declareDefinition(saveBean3, new org.koin.core.definition.Options(false, false));
        // AlraLioViewModelDependenciesDefinition returns ArtistRepository, so it pairs with
        // that class.
        AlraLioViewModelDependenciesDefinition alraLioRepository = AlraLioViewModelDependenciesDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ArtistRepository.class));
        saveBean4.setDefinition(alraLioRepository);
        saveBean4.setKind(singleScope);
        // Besides ApiProvider and Repositories, ArtistRepository's definition needs
        // CommonLocalStorage and PaymentManager, neither declared in this module.
        $this$module.declareDefinition(saveBean4, new org.koin.core.definition.Options(false, false));
        // AlraLioApiDefinition returns PlayListFactory. Below, AlraLioCacheDefinition
        // returns PriceMapperHolder and AlraLioDataSourceDefinition returns
        // AlraLioListMapper.
        AlraLioApiDefinition cfAlbumListDataFactory = AlraLioApiDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean5 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PlayListFactory.class));
        saveBean5.setDefinition(cfAlbumListDataFactory);
        saveBean5.setKind(singleScope);
        // PlayListFactory's definition needs PlaylistResolver, which also has to come from another
        // module.
        $this$module.declareDefinition(saveBean5, new org.koin.core.definition.Options(false, false));
        // EmptyStateDefinition resolves nothing from the scope, so this single can be built
        // whatever else is declared.
        EmptyStateDefinition cfConcertsListDataFactory = EmptyStateDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean6 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EmptyState.class));
        saveBean6.setDefinition(cfConcertsListDataFactory);
        saveBean6.setKind(singleScope);
        $this$module.declareDefinition(saveBean6, new org.koin.core.definition.Options(false, false));
        AlraLioCacheDefinition acCancelPremiumDataFactory = AlraLioCacheDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean7 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PriceMapperHolder.class));
        saveBean7.setDefinition(acCancelPremiumDataFactory);
        saveBean7.setKind(singleScope);
        // PriceMapperHolder depends on PriceFormatter, and the list mapper below on StringProvider
        // and AlbumListMapper, all from outside this module.
        $this$module.declareDefinition(saveBean7, new org.koin.core.definition.Options(false, false));
        AlraLioDataSourceDefinition cfAlbumsStateDataFactory = AlraLioDataSourceDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean8 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioListMapper.class));
        saveBean8.setDefinition(cfAlbumsStateDataFactory);
        saveBean8.setKind(singleScope);
        $this$module.declareDefinition(saveBean8, new org.koin.core.definition.Options(false, false));
        // AlraLioPremiumDefinition builds ArtistAnalyticsTracker over EventTracker, so that class
        // is its key.
        AlraLioPremiumDefinition alraLioAnalyticsTracker = AlraLioPremiumDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean9 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ArtistAnalyticsTracker.class));
        saveBean9.setDefinition(alraLioAnalyticsTracker);
        saveBean9.setKind(singleScope);
        // After this line all nine singles are declared; the remaining five definitions are view
        // models.
        $this$module.declareDefinition(saveBean9, new org.koin.core.definition.Options(false, false));
        AlraLioViewModelDefinition viewModel = AlraLioViewModelDefinition.INSTANCE;
        // View models use Factory and go through ViewModelRegistrar with mask 1. That makes
        // createdAtStart false unless the module is created at start, and override follows the module's override.
        org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
        // Factory kind means Koin runs the definition on every request, so no view model instance
        // is cached or shared.
        org.koin.core.definition.BeanDefinition viewModel2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioViewModel.class));
        viewModel2.setDefinition(viewModel);
        viewModel2.setKind(factory);
        // register updates the definition's own Options and appends it straight to the module's
        // definition list rather than calling declareDefinition; with bit 2 clear, override stays
        // false unless the module has override on.
        ViewModelRegistrar.register(false, false, 1, $this$module, viewModel2);
        // The flag is set on the same object already in the module's list, so the listed
        // definition carries it even though it comes after register.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModel2);
        // The discography definition resolves PlayListFactory and AlraLioListMapper, so it relies
        // on the singles declared above as well as on StringProvider from elsewhere.
        AlraLioDiscographyViewModelDefinition viewDiscographyModel = AlraLioDiscographyViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition viewModel3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioDiscographyViewModel.class));
        viewModel3.setDefinition(viewDiscographyModel);
        viewModel3.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, viewModel3);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModel3);
        AlraLioCfConcertsViewModelDefinition acCfConcertsViewModel = AlraLioCfConcertsViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition viewModel4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioCfConcertsViewModel.class));
        viewModel4.setDefinition(acCfConcertsViewModel);
        viewModel4.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, viewModel4);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModel4);
        AlraLioCfAlbumsViewModelDefinition viewModel5 = AlraLioCfAlbumsViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition saveBean10 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioCfAlbumsViewModel.class));
        saveBean10.setDefinition(viewModel5);
        saveBean10.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, saveBean10);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(saveBean10);
        // ACCancelPremiumViewModel is the only one of these five whose definition reads a caller
        // parameter, so it must be requested with the artist id as the first parameter.
        ACCancelPremiumViewModelDefinition viewModel6 = ACCancelPremiumViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition alraLioViewModel = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ACCancelPremiumViewModel.class));
        alraLioViewModel.setDefinition(viewModel6);
        alraLioViewModel.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, alraLioViewModel);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(alraLioViewModel);
        return Unit.INSTANCE;
    }
}
