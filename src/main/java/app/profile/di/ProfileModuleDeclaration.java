/*
 * Declares the profile definitions into the Koin module it receives: seven singles (ProfileStore,
 * ProfileApiClient, ProfileRepositoryImpl, UserServiceImpl, ConcertItemMapper,
 * ProConcertItemMapper, ProfileAnalyticsManager), then ten view-model factories. Each entry
 * creates a BeanDefinition keyed by the class it produces, attaches the shared definition INSTANCE
 * that constructs it, sets its kind and adds it to the module. Singles are built once per Koin
 * context on first lookup. Factories build a new object on each request. Because nothing is
 * created at start, a definition may request a bean declared after it.
 */
package app.profile.di;

import com.torvevo.show4me.media.client.ImageCropperViewModel;
import com.torvevo.show4me.profile.client.ProfileViewModel;
import com.torvevo.show4me.profile.client.general.about.ProfileAboutPledgesViewModel;
import com.torvevo.show4me.profile.client.general.about.ProfileAboutViewModel;
import com.torvevo.show4me.profile.client.general.edit.ProfileEditViewModel;
import com.torvevo.show4me.profile.client.general.follow.FollowViewModel;
import com.torvevo.show4me.profile.client.pro.ProfileProViewModel;
import com.torvevo.show4me.profile.client.pro.concerts.ProConcertsViewModel;
import com.torvevo.show4me.profile.client.settings.ProfileChangeEmailViewModel;
import com.torvevo.show4me.profile.client.settings.change.ProfileChangedEmailViewModel;

import app.analytics4.ProfileAnalyticsManager;
import app.alralio.di.ViewModelRegistrar;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import app.pledges.ui.ConcertItemMapper;
import app.pledges.ui.ProConcertItemMapper;
import app.profile.data.ProfileRepositoryImpl;
import app.profile.local.ProfileStore;
import profile.remote.ProfileApiClient;
import app.userdata.UserService;
import app.userdata.UserServiceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class ProfileModuleDeclaration extends Lambda implements Function1 {
    public static final ProfileModuleDeclaration INSTANCE = new ProfileModuleDeclaration();

    @Override
    public Object invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        ProfileStoreDefinition profileStoreDefinition = ProfileStoreDefinition.INSTANCE;
        // This one Kind.Single value is reused for all seven singles below.
        Kind single = Kind.Single;
        // With no qualifier, the bean is found by its class alone, which matches the
        // null-qualifier lookups every definition here makes.
        BeanDefinition profileStoreBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileStore.class));
        profileStoreBean.setDefinition(profileStoreDefinition);
        profileStoreBean.setKind(single);
        // Options(false, false) means the bean is not created at start and may not override
        // another definition of the same type.
        module.declareDefinition(profileStoreBean, new Options(false, false));
        ProfileCacheDefinition profileCacheDefinition = ProfileCacheDefinition.INSTANCE;
        // The client takes no dependencies, and as a single it is shared by UserServiceImpl.
        BeanDefinition profileApiClientBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileApiClient.class));
        profileApiClientBean.setDefinition(profileCacheDefinition);
        profileApiClientBean.setKind(single);
        module.declareDefinition(profileApiClientBean, new Options(false, false));
        ProfileUseCasesDefinition profileUseCasesDefinition = ProfileUseCasesDefinition.INSTANCE;
        // The repository's five dependencies are all declared outside this module. Its single
        // instance is consumed only by UserServiceImpl here.
        BeanDefinition profileRepositoryBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileRepositoryImpl.class));
        profileRepositoryBean.setDefinition(profileUseCasesDefinition);
        profileRepositoryBean.setKind(single);
        module.declareDefinition(profileRepositoryBean, new Options(false, false));
        ProfileInteractorDefinition profileInteractorDefinition = ProfileInteractorDefinition.INSTANCE;
        // UserServiceImpl depends on the three singles above plus PaymentManager, which this
        // module does not declare.
        BeanDefinition userServiceBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(UserServiceImpl.class));
        userServiceBean.setDefinition(profileInteractorDefinition);
        userServiceBean.setKind(single);
        module.declareDefinition(userServiceBean, new Options(false, false));
        // the implementation is also resolvable through its interface
        KClass userServiceClass = Reflection.getOrCreateKotlinClass(UserService.class);
        // Eight of the view models below request UserService and ProfileAboutPledgesViewModel
        // requests UserServiceImpl; through this secondary type all of them share one instance.
        userServiceBean.getSecondaryTypes().add(userServiceClass);
        ProfilePledgesServiceDefinition profilePledgesServiceDefinition = ProfilePledgesServiceDefinition.INSTANCE;
        // ConcertItemMapper needs AlbumListMapper, TrackListMapper, FeedItemMapper and
        // StringProvider, none declared here. ProfileViewModel and ProfileAboutPledgesViewModel
        // share the single.
        BeanDefinition concertItemMapperBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConcertItemMapper.class));
        concertItemMapperBean.setDefinition(profilePledgesServiceDefinition);
        concertItemMapperBean.setKind(single);
        module.declareDefinition(concertItemMapperBean, new Options(false, false));
        ProfileDetailsServiceDefinition profileDetailsServiceDefinition = ProfileDetailsServiceDefinition.INSTANCE;
        // Shared by ProfileProViewModel and ProConcertsViewModel.
        BeanDefinition proConcertItemMapperBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProConcertItemMapper.class));
        proConcertItemMapperBean.setDefinition(profileDetailsServiceDefinition);
        proConcertItemMapperBean.setKind(single);
        module.declareDefinition(proConcertItemMapperBean, new Options(false, false));
        ProfileUpdatesDefinition profileUpdatesDefinition = ProfileUpdatesDefinition.INSTANCE;
        // Built from an EventTracker that another module must provide.
        BeanDefinition profileAnalyticsBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileAnalyticsManager.class));
        profileAnalyticsBean.setDefinition(profileUpdatesDefinition);
        profileAnalyticsBean.setKind(single);
        module.declareDefinition(profileAnalyticsBean, new Options(false, false));
        ProfileViewModelDefinition profileViewModelDefinition = ProfileViewModelDefinition.INSTANCE;
        // Kind.Factory is reused for all ten view models, so every request constructs a new view
        // model.
        Kind factory = Kind.Factory;
        BeanDefinition profileViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileViewModel.class));
        profileViewModelBean.setDefinition(profileViewModelDefinition);
        profileViewModelBean.setKind(factory);
        // View-model beans are added through ViewModelRegistrar instead of declareDefinition, and
        // setIsViewModel then marks the same bean object for Koin's Android view-model lookup.
        // Each block below repeats this pair.
        ViewModelRegistrar.register(false, false, 1, module, profileViewModelBean);
        ModuleExtKt.setIsViewModel(profileViewModelBean);
        ImageCropperViewModelDefinition imageCropperViewModelDefinition = ImageCropperViewModelDefinition.INSTANCE;
        // ImageCropperViewModel is the only view model here that needs no UserService.
        BeanDefinition imageCropperViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ImageCropperViewModel.class));
        imageCropperViewModelBean.setDefinition(imageCropperViewModelDefinition);
        imageCropperViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, imageCropperViewModelBean);
        ModuleExtKt.setIsViewModel(imageCropperViewModelBean);
        ProfileProDefinition profileProDefinition = ProfileProDefinition.INSTANCE;
        // Uses ProConcertItemMapper in addition to the user service.
        BeanDefinition profileProViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileProViewModel.class));
        profileProViewModelBean.setDefinition(profileProDefinition);
        profileProViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, profileProViewModelBean);
        ModuleExtKt.setIsViewModel(profileProViewModelBean);
        ProConcertsDefinition proConcertsDefinition = ProConcertsDefinition.INSTANCE;
        // Callers must pass the user id as a definition parameter when requesting this view model,
        // because its definition reads it from there.
        BeanDefinition proConcertsViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProConcertsViewModel.class));
        proConcertsViewModelBean.setDefinition(proConcertsDefinition);
        proConcertsViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, proConcertsViewModelBean);
        ModuleExtKt.setIsViewModel(proConcertsViewModelBean);
        ProfileEditDefinition profileEditDefinition = ProfileEditDefinition.INSTANCE;
        // Also needs ProfileEditRepository from another module.
        BeanDefinition profileEditViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class));
        profileEditViewModelBean.setDefinition(profileEditDefinition);
        profileEditViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, profileEditViewModelBean);
        ModuleExtKt.setIsViewModel(profileEditViewModelBean);
        ProfileChangeEmailDefinition profileChangeEmailDefinition = ProfileChangeEmailDefinition.INSTANCE;
        // Both email view models take the same two dependencies, UserService and StringProvider.
        BeanDefinition profileChangeEmailViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileChangeEmailViewModel.class));
        profileChangeEmailViewModelBean.setDefinition(profileChangeEmailDefinition);
        profileChangeEmailViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, profileChangeEmailViewModelBean);
        ModuleExtKt.setIsViewModel(profileChangeEmailViewModelBean);
        ProfileChangedEmailDefinition profileChangedEmailDefinition = ProfileChangedEmailDefinition.INSTANCE;
        BeanDefinition profileChangedEmailViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileChangedEmailViewModel.class));
        profileChangedEmailViewModelBean.setDefinition(profileChangedEmailDefinition);
        profileChangedEmailViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, profileChangedEmailViewModelBean);
        ModuleExtKt.setIsViewModel(profileChangedEmailViewModelBean);
        FollowDefinition followDefinition = FollowDefinition.INSTANCE;
        // FollowViewModel and ProfileAboutViewModel take the same UserService and StringProvider
        // pair.
        BeanDefinition followViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FollowViewModel.class));
        followViewModelBean.setDefinition(followDefinition);
        followViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, followViewModelBean);
        ModuleExtKt.setIsViewModel(followViewModelBean);
        ProfileAboutDefinition profileAboutDefinition = ProfileAboutDefinition.INSTANCE;
        BeanDefinition profileAboutViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileAboutViewModel.class));
        profileAboutViewModelBean.setDefinition(profileAboutDefinition);
        profileAboutViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, profileAboutViewModelBean);
        ModuleExtKt.setIsViewModel(profileAboutViewModelBean);
        ProfileAboutPledgesDefinition profileAboutPledgesDefinition = ProfileAboutPledgesDefinition.INSTANCE;
        // Its definition requests UserServiceImpl directly, which resolves through the primary
        // type rather than the secondary one.
        BeanDefinition profileAboutPledgesViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ProfileAboutPledgesViewModel.class));
        profileAboutPledgesViewModelBean.setDefinition(profileAboutPledgesDefinition);
        profileAboutPledgesViewModelBean.setKind(factory);
        ViewModelRegistrar.register(false, false, 1, module, profileAboutPledgesViewModelBean);
        ModuleExtKt.setIsViewModel(profileAboutPledgesViewModelBean);
        return Unit.INSTANCE;
    }

    public ProfileModuleDeclaration() {
        // Arity 1 matches the single Module argument Function1 passes in.
        super(1);
    }
}
