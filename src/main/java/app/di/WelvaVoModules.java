/*
 * Declares the crowdfunding feature's Koin graph: ModuleDeclaration is the body applied to the
 * static module, and it registers 20 singles followed by 11 view-model factories. Each
 * registration pairs a class key with the stateless INSTANCE of a definition lambda. Nothing is
 * constructed while declaring, because Koin invokes a single's lambda on the first lookup of its
 * key and a factory's lambda on every lookup. Cached singles are shared across the container, so
 * the mapper graph built for one view model is reused by the next, and declaration order need not
 * follow dependency order.
 */
package app.di;

import app.api.CrowdfundingRemoteStorage;
import app.concert.storage.ConcertCache;
import concert.cache.TicketConfig;
import com.torvevo.show4me.crowdfunding.client.album.details.CfAlbumDetailsViewModel;
import com.torvevo.show4me.crowdfunding.client.album.list.WelvaVoAlbumViewModel;
import com.torvevo.show4me.crowdfunding.client.album.pledge.CfAlvaVikDetailsViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.ConcertViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.AccessToOnlineStreamViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.CfConcertOnlineViewerViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.details.online.TipTheArtistViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.list.WelvaVoConcertViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.CfBririRexDetailsViewModel;
import com.torvevo.show4me.crowdfunding.client.concert.pledge.ticket.TicketViewerViewModel;
import com.torvevo.show4me.crowdfunding.client.garvevex.GarvevexViewModel;
import app.concert.AlbumMapper;
import app.concert.CommentsHolder;
import concert.IdGenerator;
import app.concert.ProfileMapper;
import concert.ResponseFormatter;
import app.concert.ResponseMapper;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import app.crowdfunding.CrowdfundingRepository;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.dsl.ModuleKt;
import facade.CrowdFundFacade;
import app.alralio.di.ViewModelRegistrar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.concert2.AlbumDetailsMapper;
import app.concert2.ConcertMapper;
import app.concert2.ConcertModelMapper;
import app.concert2.PercentFormatter;
import app.concert2.PledgerMapper;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;
import app.discovery.repositories.RepositoryBundle;
import ui.strings.LocalizedStrings;
import lorrolix.LorroLixLogger;

/**
 * Dependency module of the crowdfunding feature: singletons for data and mappers, factories for view models.
 */
public final class WelvaVoModules {
    /**
     * INSTANCE carries no state; consumers load the static module field instead.
     */
    public static final WelvaVoModules INSTANCE = new WelvaVoModules();
    /**
     * The module is built once, when this class is initialised. Every registration below goes into
     * this one Module.
     */
    public static final Module module = ModuleKt.module(false, false, ModuleDeclaration.INSTANCE);

    /**
     * A Function1 of arity 1 that receives the freshly created Module and fills it by side effect.
     */
    public static final class ModuleDeclaration extends Lambda<Unit> implements Function1<Module, Unit> {
        public static final ModuleDeclaration INSTANCE = new ModuleDeclaration();

        public ModuleDeclaration() {
            super(1);
        }

        @Override
        public Unit invoke(Module $this$module) {
            // A null module throws here, before any definition is declared.
            Intrinsics.checkNotNullParameter($this$module, "$this$module");
            // Every single below follows four steps: create a BeanDefinition keyed by the target
            // class, attach the definition lambda, set the kind, and declare it on the module. The
            // two leading nulls leave it without a qualifier or scope name, matching the lambdas'
            // get calls, which also pass a null qualifier.
            WelvaVoFacadeDefinition welvaVoFacadeDefinition = WelvaVoFacadeDefinition.INSTANCE;
            // Kind.Single makes Koin build the object on the first lookup and return that same
            // instance afterwards. This one local serves all 20 singles.
            Kind kind = Kind.Single;
            BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CrowdFundFacade.class));
            beanDefinition.setDefinition(welvaVoFacadeDefinition);
            beanDefinition.setKind(kind);
            // Options(false, false) sets two things. Not created at start: the facade is built
            // only when first requested. Not an override: a second CrowdFundFacade definition in
            // the same container is rejected rather than silently replacing this one.
            $this$module.declareDefinition(beanDefinition, new Options(false, false));
            CrowdfundingRemoteStorageDefinition crowdfundingRemoteStorageDefinition = CrowdfundingRemoteStorageDefinition.INSTANCE;
            BeanDefinition beanDefinition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CrowdfundingRemoteStorage.class));
            beanDefinition2.setDefinition(crowdfundingRemoteStorageDefinition);
            beanDefinition2.setKind(kind);
            $this$module.declareDefinition(beanDefinition2, new Options(false, false));
            RepositoryBundleDefinition repositoryBundleDefinition = RepositoryBundleDefinition.INSTANCE;
            BeanDefinition beanDefinition3 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RepositoryBundle.class));
            beanDefinition3.setDefinition(repositoryBundleDefinition);
            beanDefinition3.setKind(kind);
            $this$module.declareDefinition(beanDefinition3, new Options(false, false));
            // This CrowdfundingRepository single is the one instance that the concert-details,
            // concert-list and album-list view models all resolve.
            CrowdfundingRepositoryDefinition crowdfundingRepositoryDefinition = CrowdfundingRepositoryDefinition.INSTANCE;
            BeanDefinition beanDefinition4 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CrowdfundingRepository.class));
            beanDefinition4.setDefinition(crowdfundingRepositoryDefinition);
            beanDefinition4.setKind(kind);
            $this$module.declareDefinition(beanDefinition4, new Options(false, false));
            TicketStoreDefinition ticketStoreDefinition = TicketStoreDefinition.INSTANCE;
            // The in-memory concert cache (concert.cache.ConcertCache) is the ticket store that
            // PrimaryServiceDefinition hands to the ConcertCache the repository resolves.
            BeanDefinition beanDefinition5 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(concert.cache.ConcertCache.class));
            beanDefinition5.setDefinition(ticketStoreDefinition);
            beanDefinition5.setKind(kind);
            $this$module.declareDefinition(beanDefinition5, new Options(false, false));
            // This key is the imported app.concert.storage.ConcertCache, a different class from
            // the fully qualified concert.cache.ConcertCache above. The simple names collide,
            // which is why one of them is written out in full.
            BeanDefinition concertCacheDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ConcertCache.class));
            // The lambda is passed directly instead of through a local; the effect is the same as
            // the pattern used elsewhere.
            concertCacheDefinition.setDefinition(PrimaryServiceDefinition.INSTANCE);
            concertCacheDefinition.setKind(kind);
            $this$module.declareDefinition(concertCacheDefinition, new Options(false, false));
            ResourcesStoreDefinition resourcesStoreDefinition = ResourcesStoreDefinition.INSTANCE;
            BeanDefinition beanDefinition6 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LocalizedStrings.class));
            beanDefinition6.setDefinition(resourcesStoreDefinition);
            beanDefinition6.setKind(kind);
            $this$module.declareDefinition(beanDefinition6, new Options(false, false));
            // The lookup key is the class handed to the BeanDefinition, not the definition's name.
            // PledgeManagerDefinition therefore answers requests for ConcertMapper,
            // PaymentFlowDefinition for ConcertModelMapper, and CrowdFundingCoordinatorDefinition
            // for AlbumDetailsMapper.
            PledgeManagerDefinition pledgeManagerDefinition = PledgeManagerDefinition.INSTANCE;
            BeanDefinition beanDefinition7 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ConcertMapper.class));
            beanDefinition7.setDefinition(pledgeManagerDefinition);
            beanDefinition7.setKind(kind);
            $this$module.declareDefinition(beanDefinition7, new Options(false, false));
            PaymentFlowDefinition paymentFlowDefinition = PaymentFlowDefinition.INSTANCE;
            BeanDefinition beanDefinition8 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ConcertModelMapper.class));
            beanDefinition8.setDefinition(paymentFlowDefinition);
            beanDefinition8.setKind(kind);
            $this$module.declareDefinition(beanDefinition8, new Options(false, false));
            // AlbumDetailsMapper takes the same seven inputs as ConcertMapper but has its own key,
            // so a request for one never yields the other.
            CrowdFundingCoordinatorDefinition crowdFundingCoordinatorDefinition = CrowdFundingCoordinatorDefinition.INSTANCE;
            BeanDefinition beanDefinition9 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AlbumDetailsMapper.class));
            beanDefinition9.setDefinition(crowdFundingCoordinatorDefinition);
            beanDefinition9.setKind(kind);
            $this$module.declareDefinition(beanDefinition9, new Options(false, false));
            // PercentFormatter is declared after the three mappers that need it. This works
            // because no object exists until a lookup runs, and by then every declaration in the
            // module is in place.
            ConcertStoreDefinition concertStoreDefinition = ConcertStoreDefinition.INSTANCE;
            BeanDefinition beanDefinition10 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PercentFormatter.class));
            beanDefinition10.setDefinition(concertStoreDefinition);
            beanDefinition10.setKind(kind);
            $this$module.declareDefinition(beanDefinition10, new Options(false, false));
            TicketManagerDefinition ticketManagerDefinition = TicketManagerDefinition.INSTANCE;
            BeanDefinition beanDefinition11 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PledgerMapper.class));
            beanDefinition11.setDefinition(ticketManagerDefinition);
            beanDefinition11.setKind(kind);
            $this$module.declareDefinition(beanDefinition11, new Options(false, false));
            // ResponseMapper, AlbumMapper, CommentsHolder, ProfileMapper, IdGenerator and
            // ResponseFormatter, declared in this stretch, are six of the facade's seven
            // collaborators; PaymentManager has no declaration in this module.
            SessionHolderDefinition sessionHolderDefinition = SessionHolderDefinition.INSTANCE;
            BeanDefinition beanDefinition12 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResponseMapper.class));
            beanDefinition12.setDefinition(sessionHolderDefinition);
            beanDefinition12.setKind(kind);
            $this$module.declareDefinition(beanDefinition12, new Options(false, false));
            TokenStoreDefinition tokenStoreDefinition = TokenStoreDefinition.INSTANCE;
            BeanDefinition beanDefinition13 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AlbumMapper.class));
            beanDefinition13.setDefinition(tokenStoreDefinition);
            beanDefinition13.setKind(kind);
            $this$module.declareDefinition(beanDefinition13, new Options(false, false));
            ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
            BeanDefinition beanDefinition14 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommentsHolder.class));
            beanDefinition14.setDefinition(apiServiceDefinition);
            beanDefinition14.setKind(kind);
            $this$module.declareDefinition(beanDefinition14, new Options(false, false));
            // ClockDefinition supplies ProfileMapper, and later AlbumStoreDefinition supplies
            // LorroLixLogger; again the key, not the name, decides what a lookup returns.
            ClockDefinition clockDefinition = ClockDefinition.INSTANCE;
            BeanDefinition beanDefinition15 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ProfileMapper.class));
            beanDefinition15.setDefinition(clockDefinition);
            beanDefinition15.setKind(kind);
            $this$module.declareDefinition(beanDefinition15, new Options(false, false));
            IdGeneratorDefinition idGeneratorDefinition = IdGeneratorDefinition.INSTANCE;
            BeanDefinition beanDefinition16 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IdGenerator.class));
            beanDefinition16.setDefinition(idGeneratorDefinition);
            beanDefinition16.setKind(kind);
            $this$module.declareDefinition(beanDefinition16, new Options(false, false));
            FormatterDefinition formatterDefinition = FormatterDefinition.INSTANCE;
            BeanDefinition beanDefinition17 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResponseFormatter.class));
            beanDefinition17.setDefinition(formatterDefinition);
            beanDefinition17.setKind(kind);
            $this$module.declareDefinition(beanDefinition17, new Options(false, false));
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            BeanDefinition beanDefinition18 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TicketConfig.class));
            beanDefinition18.setDefinition(preferencesDefinition);
            beanDefinition18.setKind(kind);
            $this$module.declareDefinition(beanDefinition18, new Options(false, false));
            AlbumStoreDefinition albumStoreDefinition = AlbumStoreDefinition.INSTANCE;
            // LorroLixLogger is built by AlbumStoreDefinition and needs an EventTracker,
            // which this module does not declare.
            BeanDefinition beanDefinition19 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LorroLixLogger.class));
            // Because Options keeps it lazy, a missing EventTracker surfaces only when
            // LorroLixLogger is first requested, not when the module is loaded.
            beanDefinition19.setDefinition(albumStoreDefinition);
            beanDefinition19.setKind(kind);
            $this$module.declareDefinition(beanDefinition19, new Options(false, false));
            ConcertDetailsViewModelDefinition concertDetailsViewModelDefinition = ConcertDetailsViewModelDefinition.INSTANCE;
            // From here on every definition is a Kind.Factory. Koin runs the lambda on each
            // request, so each screen receives its own view model while the singles above stay
            // shared.
            Kind kind2 = Kind.Factory;
            BeanDefinition beanDefinition20 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ConcertViewModel.class));
            beanDefinition20.setDefinition(concertDetailsViewModelDefinition);
            beanDefinition20.setKind(kind2);
            // Unlike the singles, view-model definitions go through ViewModelRegistrar.register
            // with the module and the definition, rather than through declareDefinition with
            // Options.
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition20);
            // setIsViewModel tags the definition so that Koin's AndroidX viewModel lookups treat
            // it as a view model.
            ModuleExtKt.setIsViewModel(beanDefinition20);
            // The concert-list and album-list view models are built by lambdas in this package
            // that read no request parameters. The concert-details one above, by contrast, takes
            // an access code.
            WelvaVoConcertListDefinition welvaVoConcertListDefinition = WelvaVoConcertListDefinition.INSTANCE;
            BeanDefinition beanDefinition21 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WelvaVoConcertViewModel.class));
            beanDefinition21.setDefinition(welvaVoConcertListDefinition);
            beanDefinition21.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition21);
            ModuleExtKt.setIsViewModel(beanDefinition21);
            WelvaVoAlbumListDefinition welvaVoAlbumListDefinition = WelvaVoAlbumListDefinition.INSTANCE;
            BeanDefinition beanDefinition22 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WelvaVoAlbumViewModel.class));
            beanDefinition22.setDefinition(welvaVoAlbumListDefinition);
            beanDefinition22.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition22);
            ModuleExtKt.setIsViewModel(beanDefinition22);
            // The remaining eight factories repeat the same sequence with kind2 and the same
            // register arguments: create, attach, set kind, register, then tag.
            AlbumDetailsViewModelDefinition albumDetailsViewModelDefinition = AlbumDetailsViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition23 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CfAlbumDetailsViewModel.class));
            beanDefinition23.setDefinition(albumDetailsViewModelDefinition);
            beanDefinition23.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition23);
            ModuleExtKt.setIsViewModel(beanDefinition23);
            GarvevexViewModelDefinition garvevexViewModelDefinition = GarvevexViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition24 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GarvevexViewModel.class));
            beanDefinition24.setDefinition(garvevexViewModelDefinition);
            beanDefinition24.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition24);
            ModuleExtKt.setIsViewModel(beanDefinition24);
            AlvaVikDetailsViewModelDefinition alvaVikDetailsViewModelDefinition = AlvaVikDetailsViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition25 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CfAlvaVikDetailsViewModel.class));
            beanDefinition25.setDefinition(alvaVikDetailsViewModelDefinition);
            beanDefinition25.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition25);
            ModuleExtKt.setIsViewModel(beanDefinition25);
            BririRexDetailsViewModelDefinition bririRexDetailsViewModelDefinition = BririRexDetailsViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition26 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CfBririRexDetailsViewModel.class));
            beanDefinition26.setDefinition(bririRexDetailsViewModelDefinition);
            beanDefinition26.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition26);
            ModuleExtKt.setIsViewModel(beanDefinition26);
            TicketViewerViewModelDefinition ticketViewerViewModelDefinition = TicketViewerViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition27 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TicketViewerViewModel.class));
            beanDefinition27.setDefinition(ticketViewerViewModelDefinition);
            beanDefinition27.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition27);
            ModuleExtKt.setIsViewModel(beanDefinition27);
            ConcertOnlineViewerViewModelDefinition concertOnlineViewerViewModelDefinition = ConcertOnlineViewerViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition28 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CfConcertOnlineViewerViewModel.class));
            beanDefinition28.setDefinition(concertOnlineViewerViewModelDefinition);
            beanDefinition28.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition28);
            ModuleExtKt.setIsViewModel(beanDefinition28);
            AccessToOnlineStreamViewModelDefinition accessToOnlineStreamViewModelDefinition = AccessToOnlineStreamViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition29 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AccessToOnlineStreamViewModel.class));
            beanDefinition29.setDefinition(accessToOnlineStreamViewModelDefinition);
            beanDefinition29.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition29);
            ModuleExtKt.setIsViewModel(beanDefinition29);
            // TipTheArtistViewModel is the last declaration; where a definition sits in this list
            // has no effect on when it is built.
            TipTheArtistViewModelDefinition tipTheArtistViewModelDefinition = TipTheArtistViewModelDefinition.INSTANCE;
            BeanDefinition beanDefinition30 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TipTheArtistViewModel.class));
            beanDefinition30.setDefinition(tipTheArtistViewModelDefinition);
            beanDefinition30.setKind(kind2);
            ViewModelRegistrar.register(false, false, 1, $this$module, beanDefinition30);
            ModuleExtKt.setIsViewModel(beanDefinition30);
            // Unit.INSTANCE is the Kotlin no-result value that a Function1 returning Unit must
            // give back; the Module has already been filled through $this$module.
            return Unit.INSTANCE;
        }
    }
}
