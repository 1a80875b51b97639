/*
 * Builds the app's main Koin module: d receives the Module under construction and declares
 * thirty-one singleton definitions and three view-model factories on it, each pairing a type key
 * with the shared INSTANCE of a factory object that Koin calls to build the value. Six singletons
 * carry a string qualifier and must be requested by that name, and two add extra lookup types to
 * their secondary-type set. AppModules runs d through Koin's module builder and keeps the result.
 * Koin resolves the dependencies between entries when they are looked up, so declaration order
 * here does not set construction order.
 */
package app.di3;

import app.feed3.ResourceRepository;
import app.files.MediaFileFactory;
import app.files.TempFileProvider;
import app.firebase.FirebaseTokenHolder;
import app.language.LanguagePreferenceStore;
import app.member.PaymentEventListener;
import app.member.PaymentManager;
import app.memory.InMemoryStorage;
import app.membership.BuyAlbumDialogs;
import app.model.AuthorMapper;
import app.model.ContentMapper;
import app.model.ImageMapper;
import app.model.MusicTextFormatter;
import app.model.PlaylistResolver;
import app.model.PriceFormatter;
import app.playback.state.CreditTypeMaps;
import app.prefs.CommonPrefs;
import app.storage3.CommonDbStorage;
import app.storage3.CommonLocalStorage;
import app.strings.StringProvider;
import analytics2.EventTracker;
import api.response.ApiClient;
import api.response.PostStatusMapper;
import api.response.TrackMapper;
import auth.AuthHeaderInterceptor;
import auth.ForbiddenTokenInterceptor;
import auth.LanguageInterceptor;
import auth.TokenRefreshInterceptor;
import com.google.gson.Gson;
import com.torvevo.show4me.common.client.media.MediaListViewModel;
import com.torvevo.show4me.common.client.media.MediaSelectionViewModel;
import com.torvevo.show4me.common.client.pdf.PdfViewerViewModel;
import notification.ChannelNotifier;
import state.ProfileState;
import state.PlaybackRepository;
import tasks.StringCallback;
import tasks.TaskRunner;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Kotlin Lambda of arity 1 whose d method is the module-declaration block handed to
 * ModuleKt.module.
 */
public final class AppModuleDefinition extends Lambda implements ep.l_2 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    /**
     * Registers every definition on the given Module and returns Unit. It keeps no state of its
     * own, so each call declares the same set again on whatever Module it receives.
     */
    @Override
    public Object d(Object receiver) {
        // The cast throws ClassCastException if d is given anything other than a Koin Module, and
        // the null check rejects a null Module before any definition is made.
        org.koin.core.module.Module moduleDefinition = (org.koin.core.module.Module) receiver;
        Intrinsics.checkNotNullParameter(moduleDefinition, "$this$module");
        GsonFactory gsonFactory = GsonFactory.INSTANCE;
        // Kind.Single makes Koin keep one instance per definition, built on first request. This
        // one value is set on every definition until the view models, which switch to
        // Kind.Factory.
        org.koin.core.definition.Kind beanKind = org.koin.core.definition.Kind.Single;
        // The three constructor arguments are qualifier, scope name and primary type. A null
        // qualifier and a null scope name place Gson in the root scope under its class alone, so
        // an unqualified lookup for Gson finds it.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(Gson.class));
        beanDefinition.setDefinition(gsonFactory);
        beanDefinition.setKind(beanKind);
        // Options(false, false) means the value is not created at Koin start and may not override
        // an existing definition for the same type and qualifier.
        moduleDefinition.declareDefinition(beanDefinition, new org.koin.core.definition.Options(false, false));
        StringResourcesFactory stringResourcesFactory = StringResourcesFactory.INSTANCE;
        // StringProvider's factory reads the Android Context and CommonLocalStorage, so resolving
        // it also builds or reuses the CommonLocalStorage singleton declared further down.
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(StringProvider.class));
        beanDefinition2.setDefinition(stringResourcesFactory);
        beanDefinition2.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition2, new org.koin.core.definition.Options(false, false));
        // From here to the PaymentManager entry, each block repeats the same four steps: key a
        // definition by type, attach the factory object, mark it single, and declare it with
        // default options.
        StorageDefinition storageDefinition = StorageDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommonPrefs.class));
        beanDefinition3.setDefinition(storageDefinition);
        beanDefinition3.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition3, new org.koin.core.definition.Options(false, false));
        SettingsDefinition settingsDefinition = SettingsDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InMemoryStorage.class));
        beanDefinition4.setDefinition(settingsDefinition);
        beanDefinition4.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition4, new org.koin.core.definition.Options(false, false));
        ProgressDefinition progressDefinition = ProgressDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FirebaseTokenHolder.class));
        beanDefinition5.setDefinition(progressDefinition);
        beanDefinition5.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition5, new org.koin.core.definition.Options(false, false));
        MediaRepositoryDefinition mediaRepositoryDefinition = MediaRepositoryDefinition.INSTANCE;
        // CommonLocalStorage is the dependency that StringResourcesFactory fetches. Removing this
        // entry, or giving it a qualifier, makes the StringProvider lookup fail with Koin's
        // missing-definition error.
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommonLocalStorage.class));
        beanDefinition6.setDefinition(mediaRepositoryDefinition);
        beanDefinition6.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition6, new org.koin.core.definition.Options(false, false));
        PdfRepositoryDefinition pdfRepositoryDefinition = PdfRepositoryDefinition.INSTANCE;
        // MediaRepositoryFactory and PlaybackRepositoryFactory both fetch ResourceRepository, so
        // both receive this one shared singleton.
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResourceRepository.class));
        beanDefinition7.setDefinition(pdfRepositoryDefinition);
        beanDefinition7.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition7, new org.koin.core.definition.Options(false, false));
        NetworkMonitorDefinition networkMonitorDefinition = NetworkMonitorDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TempFileProvider.class));
        beanDefinition8.setDefinition(networkMonitorDefinition);
        beanDefinition8.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition8, new org.koin.core.definition.Options(false, false));
        ReaderDefinition readerDefinition = ReaderDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CreditTypeMaps.class));
        beanDefinition9.setDefinition(readerDefinition);
        beanDefinition9.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition9, new org.koin.core.definition.Options(false, false));
        CommonDatabaseDefinition commonDatabaseDefinition = CommonDatabaseDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommonDbStorage.class));
        beanDefinition10.setDefinition(commonDatabaseDefinition);
        beanDefinition10.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition10, new org.koin.core.definition.Options(false, false));
        // PaymentManager is the primary type. The lines after the declaration add
        // PaymentEventListener as a secondary type.
        PlaybackDefinition playbackDefinition = PlaybackDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition11 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PaymentManager.class));
        beanDefinition11.setDefinition(playbackDefinition);
        beanDefinition11.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition11, new org.koin.core.definition.Options(false, false));
        kotlin.reflect.KClass paymentListenerType = Reflection.getOrCreateKotlinClass(PaymentEventListener.class);
        Intrinsics.checkParameterIsNotNull(beanDefinition11, "$this$bind");
        Intrinsics.checkParameterIsNotNull(paymentListenerType, "clazz");
        // The secondary-type set lives on the same BeanDefinition object that was just declared,
        // and Koin reads it when the module is loaded. A get for PaymentEventListener then returns
        // the PaymentManager singleton rather than a second instance.
        beanDefinition11.getSecondaryTypes().add(paymentListenerType);
        Intrinsics.checkParameterIsNotNull("file_helper", "name");
        // A qualified entry is indexed by its name, so consumers must ask for MediaFileFactory
        // with this same "file_helper" qualifier.
        org.koin.core.qualifier.StringQualifier textValue = new org.koin.core.qualifier.StringQualifier("file_helper");
        ConnectivityDefinition connectivityDefinition = ConnectivityDefinition.INSTANCE;
        // The qualifier goes in as the first BeanDefinition argument, and the scope name stays
        // null.
        org.koin.core.definition.BeanDefinition beanDefinition12 = new org.koin.core.definition.BeanDefinition(textValue, null, Reflection.getOrCreateKotlinClass(MediaFileFactory.class));
        beanDefinition12.setDefinition(connectivityDefinition);
        beanDefinition12.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition12, new org.koin.core.definition.Options(false, false));
        // Each of the next four entries gets its own name. These strings are the keys that lookups
        // must match exactly, so renaming one here without changing its lookups breaks resolution.
        Intrinsics.checkParameterIsNotNull("auth_interceptor", "name");
        org.koin.core.qualifier.StringQualifier textValue2 = new org.koin.core.qualifier.StringQualifier("auth_interceptor");
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition13 = new org.koin.core.definition.BeanDefinition(textValue2, null, Reflection.getOrCreateKotlinClass(AuthHeaderInterceptor.class));
        beanDefinition13.setDefinition(repositoryDefinition);
        beanDefinition13.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition13, new org.koin.core.definition.Options(false, false));
        Intrinsics.checkParameterIsNotNull("authenticator", "name");
        org.koin.core.qualifier.StringQualifier textValue3 = new org.koin.core.qualifier.StringQualifier("authenticator");
        ListUseCaseDefinition listUseCaseDefinition = ListUseCaseDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition14 = new org.koin.core.definition.BeanDefinition(textValue3, null, Reflection.getOrCreateKotlinClass(TokenRefreshInterceptor.class));
        beanDefinition14.setDefinition(listUseCaseDefinition);
        beanDefinition14.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition14, new org.koin.core.definition.Options(false, false));
        Intrinsics.checkParameterIsNotNull("guest_user_action_forbidden_interceptor", "name");
        org.koin.core.qualifier.StringQualifier textValue4 = new org.koin.core.qualifier.StringQualifier("guest_user_action_forbidden_interceptor");
        DownloadUseCaseDefinition downloadUseCaseDefinition = DownloadUseCaseDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition15 = new org.koin.core.definition.BeanDefinition(textValue4, null, Reflection.getOrCreateKotlinClass(ForbiddenTokenInterceptor.class));
        beanDefinition15.setDefinition(downloadUseCaseDefinition);
        beanDefinition15.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition15, new org.koin.core.definition.Options(false, false));
        Intrinsics.checkParameterIsNotNull("language_interceptor", "name");
        org.koin.core.qualifier.StringQualifier textValue5 = new org.koin.core.qualifier.StringQualifier("language_interceptor");
        ListDownloadDefinition listDownloadDefinition = ListDownloadDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition16 = new org.koin.core.definition.BeanDefinition(textValue5, null, Reflection.getOrCreateKotlinClass(LanguageInterceptor.class));
        beanDefinition16.setDefinition(listDownloadDefinition);
        beanDefinition16.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition16, new org.koin.core.definition.Options(false, false));
        // TaskRunner returns to the unqualified pattern. From here to BuyAlbumDialogs, every entry
        // is an unqualified singleton with default options.
        UploadDefinition uploadDefinition = UploadDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition17 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TaskRunner.class));
        beanDefinition17.setDefinition(uploadDefinition);
        beanDefinition17.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition17, new org.koin.core.definition.Options(false, false));
        ConfigRepositoryFactory configRepositoryFactory = ConfigRepositoryFactory.INSTANCE;
        // MusicTextFormatter's factory pulls StringProvider from the scope. The first request for
        // the formatter therefore also resolves StringProvider and, through it,
        // CommonLocalStorage.
        org.koin.core.definition.BeanDefinition beanDefinition18 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(MusicTextFormatter.class));
        beanDefinition18.setDefinition(configRepositoryFactory);
        beanDefinition18.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition18, new org.koin.core.definition.Options(false, false));
        ProfileStoreFactory profileStoreFactory = ProfileStoreFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition19 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PlaylistResolver.class));
        beanDefinition19.setDefinition(profileStoreFactory);
        beanDefinition19.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition19, new org.koin.core.definition.Options(false, false));
        SessionStoreFactory sessionStoreFactory = SessionStoreFactory.INSTANCE;
        // ImageMapper is the dependency that SessionManagerFactory fetches for ContentMapper. Both
        // are singletons, so the one ContentMapper holds the same ImageMapper that a direct
        // ImageMapper lookup returns.
        org.koin.core.definition.BeanDefinition beanDefinition20 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ImageMapper.class));
        beanDefinition20.setDefinition(sessionStoreFactory);
        beanDefinition20.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition20, new org.koin.core.definition.Options(false, false));
        ChannelStoreFactory channelStoreFactory = ChannelStoreFactory.INSTANCE;
        // Like MusicTextFormatter, AuthorMapper's factory takes StringProvider from the scope, so
        // both share one StringProvider instance.
        org.koin.core.definition.BeanDefinition beanDefinition21 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AuthorMapper.class));
        beanDefinition21.setDefinition(channelStoreFactory);
        beanDefinition21.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition21, new org.koin.core.definition.Options(false, false));
        SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition22 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContentMapper.class));
        beanDefinition22.setDefinition(sessionManagerFactory);
        beanDefinition22.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition22, new org.koin.core.definition.Options(false, false));
        UserStoreFactory userStoreFactory = UserStoreFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition23 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PriceFormatter.class));
        beanDefinition23.setDefinition(userStoreFactory);
        beanDefinition23.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition23, new org.koin.core.definition.Options(false, false));
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition24 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TrackMapper.class));
        beanDefinition24.setDefinition(apiServiceFactory);
        beanDefinition24.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition24, new org.koin.core.definition.Options(false, false));
        ApiClientFactory apiClientFactory = ApiClientFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition25 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ApiClient.class));
        beanDefinition25.setDefinition(apiClientFactory);
        beanDefinition25.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition25, new org.koin.core.definition.Options(false, false));
        ApiConfigStoreFactory apiConfigStoreFactory = ApiConfigStoreFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition26 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PostStatusMapper.class));
        beanDefinition26.setDefinition(apiConfigStoreFactory);
        beanDefinition26.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition26, new org.koin.core.definition.Options(false, false));
        AnalyticsTrackerFactory analyticsTrackerFactory = AnalyticsTrackerFactory.INSTANCE;
        // BuyAlbumDialogs is supplied by AnalyticsTrackerFactory. Lookups use the type key, not
        // the name of the factory.
        org.koin.core.definition.BeanDefinition beanDefinition27 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(BuyAlbumDialogs.class));
        beanDefinition27.setDefinition(analyticsTrackerFactory);
        beanDefinition27.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition27, new org.koin.core.definition.Options(false, false));
        Intrinsics.checkParameterIsNotNull("common_notifications", "name");
        // ChannelNotifier is keyed by "common_notifications", and its factory needs the Android
        // Context registered with Koin.
        org.koin.core.qualifier.StringQualifier textValue6 = new org.koin.core.qualifier.StringQualifier("common_notifications");
        NotificationChannelFactory notificationChannelFactory = NotificationChannelFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition28 = new org.koin.core.definition.BeanDefinition(textValue6, null, Reflection.getOrCreateKotlinClass(ChannelNotifier.class));
        beanDefinition28.setDefinition(notificationChannelFactory);
        beanDefinition28.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition28, new org.koin.core.definition.Options(false, false));
        ImageLoaderFactory imageLoaderFactory = ImageLoaderFactory.INSTANCE;
        // Callers request EventTracker, while ImageLoaderFactory supplies a FirebaseEventTracker
        // built from the Android Context.
        org.koin.core.definition.BeanDefinition beanDefinition29 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(EventTracker.class));
        beanDefinition29.setDefinition(imageLoaderFactory);
        beanDefinition29.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition29, new org.koin.core.definition.Options(false, false));
        // A true first Options flag marks creation at Koin start. When Koin starts,
        // PlaybackRepository and LanguagePreferenceStore are built at once, which also resolves
        // ResourceRepository and ProfileState then instead of on first use.
        PlaybackRepositoryFactory playbackRepositoryFactory = PlaybackRepositoryFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition30 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PlaybackRepository.class));
        beanDefinition30.setDefinition(playbackRepositoryFactory);
        beanDefinition30.setKind(beanKind);
        // This entry and the next are the only ones that pass true as the first Options flag.
        moduleDefinition.declareDefinition(beanDefinition30, new org.koin.core.definition.Options(true, false));
        MediaRepositoryFactory mediaRepositoryFactory = MediaRepositoryFactory.INSTANCE;
        // LanguagePreferenceStore's factory needs ResourceRepository. The binds that follow also
        // expose this store as ProfileState and StringCallback.
        org.koin.core.definition.BeanDefinition beanDefinition31 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LanguagePreferenceStore.class));
        beanDefinition31.setDefinition(mediaRepositoryFactory);
        beanDefinition31.setKind(beanKind);
        moduleDefinition.declareDefinition(beanDefinition31, new org.koin.core.definition.Options(true, false));
        // Within this module ProfileState is declared only here, as a secondary type.
        // PlaybackRepositoryFactory's get for ProfileState therefore resolves to this
        // LanguagePreferenceStore singleton, so one object serves all three types.
        kotlin.reflect.KClass[] boundTypes = {Reflection.getOrCreateKotlinClass(ProfileState.class), Reflection.getOrCreateKotlinClass(StringCallback.class)};
        Intrinsics.checkParameterIsNotNull(beanDefinition31, "$this$binds");
        Intrinsics.checkParameterIsNotNull(boundTypes, "classes");
        java.util.Collection collection = beanDefinition31.getSecondaryTypes();
        Intrinsics.checkNotNullParameter(collection, "$this$addAll");
        Intrinsics.checkNotNullParameter(boundTypes, "elements");
        // ArraysKt.asList wraps the two-element array, and addAll adds both KClass entries to the
        // secondary-type set. An empty array would add nothing and leave only the primary type.
        collection.addAll(kotlin.collections.ArraysKt.asList(boundTypes));
        MediaSelectionViewModelFactory mediaSelectionViewModelFactory = MediaSelectionViewModelFactory.INSTANCE;
        // Kind.Factory builds a new instance on every request instead of caching one. The three
        // remaining entries use it.
        org.koin.core.definition.Kind beanKind2 = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition beanDefinition32 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(MediaSelectionViewModel.class));
        beanDefinition32.setDefinition(mediaSelectionViewModelFactory);
        beanDefinition32.setKind(beanKind2);
        // These view-model entries go to app.alralio.di.ViewModelRegistrar.register, together with
        // the module and the definition, instead of to declareDefinition.
        app.alralio.di.ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition32);
        // setIsViewModel marks the definition as a view model through its properties. The mark is
        // set on the same object after register returns.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition32);
        MediaListDefinition mediaListDefinition = MediaListDefinition.INSTANCE;
        // MediaListViewModel and PdfViewerViewModel repeat the same factory-plus-mark pattern,
        // each with its own factory object.
        org.koin.core.definition.BeanDefinition beanDefinition33 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(MediaListViewModel.class));
        beanDefinition33.setDefinition(mediaListDefinition);
        beanDefinition33.setKind(beanKind2);
        app.alralio.di.ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition33);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition33);
        PdfViewerDefinition pdfViewerDefinition = PdfViewerDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition beanDefinition34 = new org.koin.core.definition.BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PdfViewerViewModel.class));
        beanDefinition34.setDefinition(pdfViewerDefinition);
        beanDefinition34.setKind(beanKind2);
        app.alralio.di.ViewModelRegistrar.register(false, false, 1, moduleDefinition, beanDefinition34);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition34);
        // All the work is in the declarations made on moduleDefinition, so the block returns only
        // Unit.
        return kotlin.Unit.INSTANCE;
    }
}
