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

/**
 * Fills the module with nine singles and five view model factories. Each tq.b_2 is keyed by the
 * Kotlin class its definition returns, so a key and its definition must change together.
 */
public final class AlraLioModuleConfig extends Lambda implements Function1 {
    public static final AlraLioModuleConfig INSTANCE = new AlraLioModuleConfig();

    public AlraLioModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        xq.a_2 $this$module = (xq.a_2) module;
        z5.c0_2.f($this$module, "$this$module");
        // The singles form a chain: DiscographyRepository feeds ApiProvider, and ApiProvider
        // together with Repositories feeds ArtistRepository. PlayListFactory, PriceMapperHolder
        // and AlraLioListMapper feed view models directly.
        tq.c_2 singleScope = tq.c_2.Single;
        DiscographyRepositoryDefinition discographyRepositoryDefinition = DiscographyRepositoryDefinition.INSTANCE;
        // Every single takes the same steps: build tq.b_2 with the returned class, hand the
        // definition to b and the scope to c, then add it with a fresh tq.d_2(false, false).
        tq.b_2 saveBean = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(DiscographyRepository.class));
        saveBean.b(discographyRepositoryDefinition);
        saveBean.c(singleScope);
        $this$module.a(saveBean, new tq.d_2(false, false));
        AlraLioServiceDefinition discographyService = AlraLioServiceDefinition.INSTANCE;
        tq.b_2 saveBean2 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(ApiProvider.class));
        saveBean2.b(discographyService);
        saveBean2.c(singleScope);
        $this$module.a(saveBean2, new tq.d_2(false, false));
        // AlraLioRepositoryDefinition returns Repositories, which is the key used here.
        AlraLioRepositoryDefinition playlistApi = AlraLioRepositoryDefinition.INSTANCE;
        tq.b_2 saveBean3 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(Repositories.class));
        saveBean3.b(playlistApi);
        saveBean3.c(singleScope);
        $this$module.a(saveBean3, new tq.d_2(false, false));
        // AlraLioViewModelDependenciesDefinition returns ArtistRepository, so it pairs with
        // that class.
        AlraLioViewModelDependenciesDefinition alraLioRepository = AlraLioViewModelDependenciesDefinition.INSTANCE;
        tq.b_2 saveBean4 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(ArtistRepository.class));
        saveBean4.b(alraLioRepository);
        saveBean4.c(singleScope);
        $this$module.a(saveBean4, new tq.d_2(false, false));
        // AlraLioApiDefinition returns PlayListFactory. Below, AlraLioCacheDefinition
        // returns PriceMapperHolder and AlraLioDataSourceDefinition returns
        // AlraLioListMapper.
        AlraLioApiDefinition cfAlbumListDataFactory = AlraLioApiDefinition.INSTANCE;
        tq.b_2 saveBean5 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(PlayListFactory.class));
        saveBean5.b(cfAlbumListDataFactory);
        saveBean5.c(singleScope);
        $this$module.a(saveBean5, new tq.d_2(false, false));
        EmptyStateDefinition cfConcertsListDataFactory = EmptyStateDefinition.INSTANCE;
        tq.b_2 saveBean6 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(EmptyState.class));
        saveBean6.b(cfConcertsListDataFactory);
        saveBean6.c(singleScope);
        $this$module.a(saveBean6, new tq.d_2(false, false));
        AlraLioCacheDefinition acCancelPremiumDataFactory = AlraLioCacheDefinition.INSTANCE;
        tq.b_2 saveBean7 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(PriceMapperHolder.class));
        saveBean7.b(acCancelPremiumDataFactory);
        saveBean7.c(singleScope);
        $this$module.a(saveBean7, new tq.d_2(false, false));
        AlraLioDataSourceDefinition cfAlbumsStateDataFactory = AlraLioDataSourceDefinition.INSTANCE;
        tq.b_2 saveBean8 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioListMapper.class));
        saveBean8.b(cfAlbumsStateDataFactory);
        saveBean8.c(singleScope);
        $this$module.a(saveBean8, new tq.d_2(false, false));
        AlraLioPremiumDefinition alraLioAnalyticsTracker = AlraLioPremiumDefinition.INSTANCE;
        tq.b_2 saveBean9 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(ArtistAnalyticsTracker.class));
        saveBean9.b(alraLioAnalyticsTracker);
        saveBean9.c(singleScope);
        $this$module.a(saveBean9, new tq.d_2(false, false));
        AlraLioViewModelDefinition viewModel = AlraLioViewModelDefinition.INSTANCE;
        // View models use Factory and go through ViewModelRegistrar with mask 1. That makes
        // createdAtStart false unless the module's c is true, and override follows the module's d.
        tq.c_2 factory = tq.c_2.Factory;
        tq.b_2 viewModel2 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioViewModel.class));
        viewModel2.b(viewModel);
        viewModel2.c(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, viewModel2);
        ja.b_2.p(viewModel2);
        AlraLioDiscographyViewModelDefinition viewDiscographyModel = AlraLioDiscographyViewModelDefinition.INSTANCE;
        tq.b_2 viewModel3 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioDiscographyViewModel.class));
        viewModel3.b(viewDiscographyModel);
        viewModel3.c(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, viewModel3);
        ja.b_2.p(viewModel3);
        AlraLioCfConcertsViewModelDefinition acCfConcertsViewModel = AlraLioCfConcertsViewModelDefinition.INSTANCE;
        tq.b_2 viewModel4 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioCfConcertsViewModel.class));
        viewModel4.b(acCfConcertsViewModel);
        viewModel4.c(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, viewModel4);
        ja.b_2.p(viewModel4);
        AlraLioCfAlbumsViewModelDefinition viewModel5 = AlraLioCfAlbumsViewModelDefinition.INSTANCE;
        tq.b_2 saveBean10 = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(AlraLioCfAlbumsViewModel.class));
        saveBean10.b(viewModel5);
        saveBean10.c(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, saveBean10);
        ja.b_2.p(saveBean10);
        // ACCancelPremiumViewModel is the only one that needs a parameter, because its definition
        // reads artistId from the parameters.
        ACCancelPremiumViewModelDefinition viewModel6 = ACCancelPremiumViewModelDefinition.INSTANCE;
        tq.b_2 alraLioViewModel = new tq.b_2<>(null, null, Reflection.getOrCreateKotlinClass(ACCancelPremiumViewModel.class));
        alraLioViewModel.b(viewModel6);
        alraLioViewModel.c(factory);
        ViewModelRegistrar.register(false, false, 1, $this$module, alraLioViewModel);
        ja.b_2.p(alraLioViewModel);
        return Unit.INSTANCE;
    }
}
